package unnamed;

/** A value failed validation. */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
