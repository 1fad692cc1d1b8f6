package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows the back press while enabled, so the screen can't be left by back (the about-me
 * master's final analysis step).
 */
public final class BlockingBackCallback extends OnBackPressedCallback {

    public BlockingBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
