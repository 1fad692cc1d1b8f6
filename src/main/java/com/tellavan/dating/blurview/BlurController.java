package com.tellavan.dating.blurview;

import android.graphics.Canvas;

interface BlurController extends BlurViewFacade {

    /**
     * Defaults used when no scale factor or blur radius is set.
     */
    float DEFAULT_SCALE_FACTOR = 8f;
    float DEFAULT_BLUR_RADIUS = 16f;

    /**
     * Draw into view's recording canvas.
     * @param canvas hardware accelerated canvas
     */
    boolean draw(Canvas canvas);

    /**
     * update blur size, if view size changes
     */
    void updateBlurViewSize();

    /**
     * release resources
     */
    void destroy();
}
