/*
 * Checked exception carrying either a message or a cause.
 */
package unnamed;

public final class WrapperException extends Exception {
    public WrapperException(String s) {
        super(s);
    }

    public WrapperException(Throwable cause) {
        super(cause);
    }
}
