package unnamed;

/**
 * An error of the Facebook graph and event code.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
