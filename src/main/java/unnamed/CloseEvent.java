package unnamed;

/**
 * Asks the account screens to close.
 */
public class CloseEvent {
}
