package unnamed;

/** A configuration value was invalid. */
public class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
