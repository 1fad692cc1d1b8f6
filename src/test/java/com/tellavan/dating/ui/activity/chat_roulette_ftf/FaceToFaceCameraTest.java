package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import unnamed.FaceToFaceLikeBinding;
import unnamed.PreviewSurfaceView;

/** The face-to-face screen's own camera preview, on a device with a back and a front camera. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceCameraTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        return characteristics;
    }

    @Test
    public void faceToFaceOpensTheFrontCameraAndStreamsThePreview() throws Exception {
        StubServerRule.signIn("ftf-camera");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));

        FaceToFaceActivity ftf = Robolectric.buildActivity(FaceToFaceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreviewSurfaceView preview = (PreviewSurfaceView) ((FaceToFaceLikeBinding) ftf.binding).homeIncludeToolbar.videoContainer.getChildAt(0);
        preview.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 275, 440); // its first draw
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ftf.cameraHelper.device.getId());
        assertNotNull(ftf.cameraHelper.session);
    }
}
