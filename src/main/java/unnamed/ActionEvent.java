package unnamed;

/**
 * An event that an ActionHandler2 updates, handles or cancels.
 */
public interface ActionEvent {
}
