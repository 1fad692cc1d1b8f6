package unnamed;

/**
 * Told by KeyboardHeightProvider, on every layout pass, the soft keyboard's height in pixels and
 * whether it is shown.
 */
public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int height, boolean isVisible);
}
