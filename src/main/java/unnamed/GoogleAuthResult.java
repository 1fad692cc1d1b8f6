package unnamed;

/** Outcome of the Google sign-in request: success, or a validation error with its message. */
public enum GoogleAuthResult {
    SUCCESS,
    ERROR;

    public String message;
    public boolean needRelogin;
}
