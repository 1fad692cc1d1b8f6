package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tellavan.dating.util.LogUtil;

/**
 * Listener for a plain image request: once the image is in place the view's placeholder
 * background is removed; a failure is only logged.
 */
public final class DefaultImageRequestListener implements ViewBackgroundHandler {

    @Override
    public void applyBackground(String key, View target, Drawable background) {
        clearBackground(target);
    }

    @Override
    public void onLoadFailed(String key) {
        LogUtil.e("ImageRequest", "image load failed: " + key);
    }

    @Override
    public void onKeyRemoved(String key) {
        LogUtil.d("ImageRequest", "image request dropped: " + key);
    }
}
