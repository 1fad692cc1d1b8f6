package unnamed;

/** A download and the component whose state handler follows it. */
public final class DownloadRequest {
    /** The component that owns the download. */
    public static final class Owner {
        public final StateHandler stateHandler;

        public Owner(StateHandler stateHandler) {
            this.stateHandler = stateHandler;
        }
    }

    public final Owner owner;
    public final String url;

    public DownloadRequest(Owner owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
