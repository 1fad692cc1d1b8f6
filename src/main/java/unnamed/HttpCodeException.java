package unnamed;

/**
 * A response that failed with the given code (an HTTP status or the server's own code).
 */
public final class HttpCodeException extends Exception {
    public final int code;

    public HttpCodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
