package com.tellavan.dating.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Told when an image load into a view starts, fails or completes.
 */
public interface ImageLoadingListener {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Drawable loadedImage);
}
