/*
 * Callback that receives a chosen, resized bitmap together with its file.
 */
package com.tellavan.dating.manager.photo;

import android.graphics.Bitmap;

import java.io.File;

public interface IChoosePhoto {
    void photoChose(Bitmap bitmap, File file);
}
