package unnamed;

/**
 * Both constructors pass the message to AppUtils3.checkNotEmptyWithMessage after the superclass
 * constructor.
 */
public final class NonEmptyMessageException extends Exception {
  public NonEmptyMessageException(String message) {
    super(message);
    AppUtils3.checkNotEmptyWithMessage(message, "Provided message must not be empty.");
  }

  public NonEmptyMessageException(String message, Throwable cause) {
    super(message, cause);
    AppUtils3.checkNotEmptyWithMessage(message, "Provided message must not be empty.");
  }
}
