package com.tellavan.dating.manager.photo;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Prepares a chosen photo for upload: the bitmap is scaled so its longer side is at most
 * MAX_SIDE pixels and written over the file as JPEG.
 */
public class ProcessManager {
    private static final int MAX_SIDE = 1600;
    private static final int JPEG_QUALITY = 90;

    private IProcessManager iProcessManager;

    void setIProcessManager(IProcessManager iProcessManager) {
        this.iProcessManager = iProcessManager;
    }

    public void processPhoto(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            failed();
            return;
        }
        Bitmap scaled = bitmap;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            failed();
            return;
        }
        if (iProcessManager != null) {
            iProcessManager.onProcessFinished(file);
        }
    }

    private void failed() {
        if (iProcessManager != null) {
            iProcessManager.onProcessFailed();
        }
    }
}
