package unnamed;

/**
 * A capture session request as a camera device takes it; impl holds the platform form for the
 * running API level (a SessionConfiguration from API 28 on).
 */
public final class SessionRequest {
    public final Impl impl;

    public SessionRequest(Impl impl) {
        this.impl = impl;
    }

    /** The request in its platform form. */
    public interface Impl {
        Object unwrap();
    }
}
