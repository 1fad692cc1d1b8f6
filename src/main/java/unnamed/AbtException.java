package unnamed;

/** A/B testing experiments could not be updated. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
