package unnamed;

/**
 * Both constructors pass the message to ViewBindings.checkNotEmptyWithMessage after the superclass
 * constructor.
 */
public final class NonEmptyMessageException extends Exception {
  public NonEmptyMessageException(String message) {
    super(message);
    ViewBindings.checkNotEmpty(message, "Provided message must not be empty.");
  }

  public NonEmptyMessageException(String message, Throwable cause) {
    super(message, cause);
    ViewBindings.checkNotEmpty(message, "Provided message must not be empty.");
  }
}
