package unnamed;

/** A playback error: its type, cause and error code. */
public final class PlaybackFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    /** The error code and the cause's description, for logs and the user-facing callback. */
    public String getErrorInfo() {
        Throwable cause = getCause();
        return "code " + this.errorCode + ": " + (cause == null ? "no cause" : cause.toString());
    }
}
