package unnamed;

/**
 * A screen that handles the back press itself.
 */
public interface BackPressActivity {

    void handleBackPress();
}
