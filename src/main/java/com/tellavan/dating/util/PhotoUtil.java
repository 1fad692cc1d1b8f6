/*
 * Chooses the media-read permission for the running API level and checks it, alone for gallery
 * access or together with CAMERA for photo capture, against the application instance.
 */
package com.tellavan.dating.util;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tellavan.dating.data.BaseApplication;

public class PhotoUtil {
    /**
     * These arrays are built once when the class loads, from the SDK level of the running device.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{getReadPermissionAccordingApi(),
            android.Manifest.permission.CAMERA};
    public static final String[] GALLERY_PERMISSIONS = new String[]{getReadPermissionAccordingApi()};

    public static boolean isGalleryPermissionsExists() {
        return ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                getReadPermissionAccordingApi()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when both CAMERA and the media-read permission are granted.
     */
    public static boolean isPhotoPermissionsExists() {
        return ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                getReadPermissionAccordingApi()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * API 33 (TIRAMISU) and above use READ_MEDIA_IMAGES, while older levels use
     * READ_EXTERNAL_STORAGE.
     */
    public static String getReadPermissionAccordingApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            return android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }
}
