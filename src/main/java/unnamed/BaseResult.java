package unnamed;

/**
 * The result of one request, tagged with the request's id.
 */
public abstract class BaseResult {
    public final int requestId;

    public BaseResult(int requestId) {
        this.requestId = requestId;
    }
}
