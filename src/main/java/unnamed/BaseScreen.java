package unnamed;

/**
 * A screen model; TitledBackHandler adds a title and its own back handling.
 */
public interface BaseScreen {
}
