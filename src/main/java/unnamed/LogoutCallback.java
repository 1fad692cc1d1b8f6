package unnamed;

/**
 * Called on logout to clear the signed-in user's data.
 */
public interface LogoutCallback {
    void logoutAndClearData();
}
