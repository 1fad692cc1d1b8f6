package com.tellavan.dating.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Image loading listener that reports the start (only when progress is wanted) and the end
 * (loaded or failed) of one image load to an ImageLoadingCallback, with the loaded URL.
 */
public class ProgressImageLoadingListener implements ImageLoadingListener {

    /**
     * Told when a load starts and when it ends, with the image URL.
     */
    public interface ImageLoadingCallback {
        void showLoadProgress(String strUrl);

        void hideLoadProgress(String strUrl);
    }

    private final boolean showProgress;
    private final ImageLoadingCallback callback;

    public ProgressImageLoadingListener(boolean showProgress, ImageLoadingCallback callback) {
        this.showProgress = showProgress;
        this.callback = callback;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (showProgress && callback != null) {
            callback.showLoadProgress(imageUri);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view) {
        if (callback != null) {
            callback.hideLoadProgress(imageUri);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Drawable loadedImage) {
        if (callback != null) {
            callback.hideLoadProgress(imageUri);
        }
    }
}
