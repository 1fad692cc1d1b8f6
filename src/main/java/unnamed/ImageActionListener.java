package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;

/**
 * Callback of a screen, chosen by kind: the answer to a permission request, or the end of an
 * image load.
 * 11: the gender step's notification permission answer is logged.
 * 12: the registration photo finished loading or failed; the photo step's progress is hidden.
 * 27: the photo helper's loader finished a bitmap (null when it could not be decoded).
 */
public final class ImageActionListener implements ActivityResultCallback<Object>, ViewBackgroundHandler {

    public final int kind;
    public final Object target;

    public ImageActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 11: {
                RegMasterGenderActivity activity = (RegMasterGenderActivity) target;
                boolean granted = Boolean.TRUE.equals(result);
                Analytics.logEvent(activity, granted ? AppEvent.PUSH_SUCCESS : AppEvent.PUSH_CANCELED);
                return;
            }
            case 27:
                // A bitmap loaded by the photo helper's loader.
                ((LibraryBuilder) target).onPhotoLoaded(result);
                return;
            default:
                throw new IllegalStateException("No result handling for kind " + kind);
        }
    }

    @Override
    public void applyBackground(String key, View view, Drawable background) {
        if (kind == 12) {
            ((RegMasterPhotoActivity) target).setLoading(false);
        }
    }

    @Override
    public void onLoadFailed(String key) {
        if (kind == 12) {
            ((RegMasterPhotoActivity) target).setLoading(false);
        }
    }

    @Override
    public void onKeyRemoved(String key) {
    }
}
