/*
 * A Canvas that draws into the given bitmap and adds nothing to its base class.
 */
package com.tellavan.dating.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BlurViewCanvas extends Canvas {
    public BlurViewCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
