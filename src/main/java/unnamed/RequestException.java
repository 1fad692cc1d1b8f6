package unnamed;

/**
 * Carries the request that failed together with its cause.
 */
public final class RequestException extends Exception {
    public final FormatHolder2 request;

    public RequestException(Exception exc, FormatHolder2 formatHolder2) {
        super(exc);
        this.request = formatHolder2;
    }
}
