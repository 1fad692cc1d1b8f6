package unnamed;

/** An error answer of the remote config server: HTTP status, error kind and message. */
public final class ConfigServerError extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ConfigServerError(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
