package unnamed;

/**
 * An event that an ActionEventHandler updates, handles or cancels.
 */
public interface ActionEvent {
}
