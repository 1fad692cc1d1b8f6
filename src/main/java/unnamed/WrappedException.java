/*
 * A BaseException with constructors for a message, a message with a cause, or a cause alone, each
 * passed straight to the superclass.
 */
package unnamed;

public final class WrappedException extends BaseException {

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
