package unnamed;

/**
 * Clears the app's state after the account was deleted and opens the start screen.
 */
public interface ResetCallback {

    void resetAppState();
}
