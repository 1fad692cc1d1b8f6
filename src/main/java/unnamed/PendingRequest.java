package unnamed;

/**
 * A started request waiting for its result: the fragment that asked and its request code.
 */
public final class PendingRequest {
    public final String fragmentId;
    public final int requestCode;

    public PendingRequest(String fragmentId, int requestCode) {
        this.fragmentId = fragmentId;
        this.requestCode = requestCode;
    }
}
