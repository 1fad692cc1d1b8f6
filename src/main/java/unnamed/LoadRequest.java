package unnamed;

/** What a request to the measurement service is made for: the app it concerns. */
public class LoadRequest {
    public final String appId;

    public LoadRequest(String appId) {
        this.appId = appId;
    }
}
