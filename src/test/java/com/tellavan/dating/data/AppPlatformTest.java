package com.tellavan.dating.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.database.Cursor;

import com.tellavan.dating.ui.activity.verification.VerificationTakePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.PhotoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The application's start-up tasks and the file provider the camera writes through. */
@RunWith(RobolectricTestRunner.class)
public class AppPlatformTest {

    @Test
    public void startUpCreatesTheNotificationChannelsAndTheVideoCache() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && !app.subscription.isDisposed(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("com.tellavan.dating").getImportance());
        assertNull(notifications.getNotificationChannel("com.tellavan.dating.internal").getSound());
        assertNotNull(app.videoCache);
        assertTrue(app.subscription.isDisposed());
        assertTrue(String.valueOf(ShadowLog.getLogsForTag("BaseApplication")), ShadowLog.getLogsForTag("BaseApplication").isEmpty());
    }

    @Test
    public void cameraPhotoGoesToAFileThroughTheAppsProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        VerificationTakePhotoActivity photoStep = Robolectric.buildActivity(VerificationTakePhotoActivity.class).setup().get();

        photoStep.binding.takePhotoButton.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(photoStep).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.tellavan.dating.com.tellavan.dating.provider", output.getAuthority());

        File photo = ((PhotoLoader) photoStep.photoHelper.loader).outputFile;
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[7]);
        }
        try (Cursor shared = photoStep.getContentResolver().query(output, null, null, null, null)) {
            shared.moveToFirst();
            assertEquals(7, shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
