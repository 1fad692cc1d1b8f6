/*
 * Checked exception carrying a numeric error code together with its message and an
 * IllegalArgumentException cause.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCode, IllegalArgumentException cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
