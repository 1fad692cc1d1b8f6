package unnamed;

/**
 * Waits for {@link FirebaseConfigHolder#fetchConfig(ConfigListener)} to finish.
 */
public interface ConfigListener {
}
