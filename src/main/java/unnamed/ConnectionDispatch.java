package unnamed;

/**
 * Message payload telling a client that its service connected (status 0) or failed, with the
 * optional extras of the answer.
 */
public final class ConnectionDispatch {
    public final BaseGmsClient client;
    public final int statusCode;
    public final Object extras;

    public ConnectionDispatch(BaseGmsClient client, int statusCode, Object extras) {
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }
}
