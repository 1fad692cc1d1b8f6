package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Result handling of the photo loader, by mode:
 * 0, 4: photo picked, its Uri is loaded; 2, 5: the camera permissions were answered, the photo
 * is taken when all were granted;
 * 3, 6: the camera finished, the output file is loaded when it saved;
 * 1, 7: a loaded bitmap, handed to the loader's pickerResult.
 */
public final class PhotoUploadCallback implements ActivityResultCallback<Object>, Consumer<Object> {
    public final int mode;
    public final PhotoLoader loader;

    public PhotoUploadCallback(int mode, PhotoLoader loader) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 0:
            case 4:
                // Cancelled pickers give null, which loads nothing.
                if (result instanceof Uri) {
                    loader.loadUri((Uri) result);
                }
                return;
            case 2:
            case 5:
                Map<?, ?> grants = (Map<?, ?>) result;
                if (!grants.isEmpty() && !grants.containsValue(Boolean.FALSE)) {
                    CameraUtils.capturePhoto(loader.source, loader);
                }
                return;
            case 3:
            case 6:
                if (Boolean.TRUE.equals(result)) {
                    loader.subscribeLoad();
                }
                return;
            default:
                accept(result);
        }
    }

    @Override
    public void accept(Object bitmap) {
        ImageActionListener listener = loader.pickerResult;
        if (listener != null) {
            listener.onActivityResult(bitmap);
        }
    }
}
