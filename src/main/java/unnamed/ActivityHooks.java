package unnamed;

/**
 * A screen that signs in through AppRepository; told once everything is loaded.
 */
public interface ActivityHooks {
    void onLoginSuccess();
}
