package unnamed;

/**
 * The connection an ApiManager keeps for one API key (see ApiManager.connections); its later steps
 * are posted to the manager's handler.
 */
public final class RequestInfo {
    public final ApiManager holder;

    public RequestInfo(ApiManager holder) {
        this.holder = holder;
    }
}
