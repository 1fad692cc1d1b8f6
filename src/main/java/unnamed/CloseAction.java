package unnamed;

/**
 * Closes a source; returns the result of the close.
 */
public interface CloseAction {
    Object closeSource(Object source);
}
