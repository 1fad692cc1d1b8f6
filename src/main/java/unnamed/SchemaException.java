package unnamed;

/**
 * A schema failed to write a message.
 */
public class SchemaException extends WriteFailureException {
    public SchemaException(String message) {
        super(message);
    }
}
