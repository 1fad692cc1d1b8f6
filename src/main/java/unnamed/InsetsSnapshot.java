package unnamed;

/**
 * Window insets handed to a WindowInsetsListener.
 */
public interface InsetsSnapshot {
}
