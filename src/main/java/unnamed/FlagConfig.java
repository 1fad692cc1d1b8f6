package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Listener of one image load started by ViewBindings.loadImage: when the image is applied, an
 * AvatarLoadCallback is told (on the main thread, TaskRunner kind 6) which URL finished. Once the
 * target's key is removed (the view was reused), later results are dropped.
 */
public final class FlagConfig implements ViewBackgroundHandler {
    /** Whether the loaded image is shown with its flag state, as the caller asked. */
    public final boolean showFlag;
    /** The LoadCallback of the caller. */
    public final Object callback;
    /** Set once the image was loaded and processed. */
    public boolean flag;
    /** Set when the load no longer belongs to its view. */
    public boolean disposed;

    public FlagConfig(boolean showFlag, Object callback) {
        this.showFlag = showFlag;
        this.callback = callback;
    }

    @Override
    public void applyBackground(String key, View target, Drawable background) {
        flag = true;
        // Only an AvatarLoadCallback has a step for a loaded image (TaskRunner kind 6); the
        // bindings' LoadCallback is told of failures only.
        if (callback instanceof AvatarLoadCallback) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 6, (Object) key));
        }
    }

    @Override
    public void onLoadFailed(String key) {
        flag = false;
    }

    @Override
    public void onKeyRemoved(String key) {
        disposed = true;
    }
}
