/*
 * Configuration setters for a blur view, each returning the facade so calls can be chained; they
 * cover radius, algorithm, frame-clearing drawable, enabling, auto update, fixed transformation
 * matrix and overlay color.
 */
package com.tellavan.dating.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface BlurViewFacade {

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean autoUpdate);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setOverlayColor(int overlayColor);
}
