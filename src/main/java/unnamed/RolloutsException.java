package unnamed;

/** Rollout state could not be built or published. */
public class RolloutsException extends Exception {
    public RolloutsException(String message) {
        super(message);
    }
}
