package unnamed;

/**
 * A screen that signs in through AppRepository; told once everything is loaded.
 */
public interface ActivityHooks {
    void onLoginSuccess();

    /** The server refused the user id and secret the screen gave (err 7); message is its reason. */
    default void onLoginRefused(String message) {
    }
}
