package unnamed;

/**
 * Where the crash controller reads the recorded sessions from.
 */
public final class SessionSource {
    public final Object repository;

    public SessionSource(Object repository) {
        this.repository = repository;
    }
}
