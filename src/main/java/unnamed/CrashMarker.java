package unnamed;

/**
 * A file whose presence says the app crashed: its name inside a file store.
 */
public final class CrashMarker {
    public final FileStore store;
    public final String name;

    public CrashMarker(FileStore store, String name) {
        this.store = store;
        this.name = name;
    }
}
