package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Callbacks keyed by string for applying, failing and removing backgrounds.
 */
public interface ViewBackgroundHandler {
    void applyBackground(String key, View target, Drawable background);
    void onLoadFailed(String key);
    void onKeyRemoved(String key);
    /**
     * Passing null removes the target's background.
     */
    default void clearBackground(View target) { target.setBackground(null); }
    /** Told when loading the background for key starts; most handlers need nothing here. */
    default void onLoadStarted(String key) { }
}
