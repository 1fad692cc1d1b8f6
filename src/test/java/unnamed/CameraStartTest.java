package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.services.CameraCaptureService;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The screens that show the user's own camera, on a device with a back and a front camera; the camera's service shows its notification meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class CameraStartTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics characteristics = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        return characteristics;
    }

    @Before
    public void deviceWithCameras() {
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        CameraManager cameras = (CameraManager) BaseApplication.instance.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
    }

    /** The preview's texture view is first drawn: its surface is ready. */
    private static void drawn(ViewGroup container) {
        shadowOf(Looper.getMainLooper()).idle();
        PreviewSurfaceView preview = (PreviewSurfaceView) container.getChildAt(container.getChildCount() - 1);
        preview.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 275, 440);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faceToFaceOpensTheFrontCameraAndStreamsThePreview() throws Exception {
        StubServerRule.signIn("ftf-camera");
        FaceToFaceActivity ftf = Robolectric.buildActivity(FaceToFaceActivity.class).setup().get();

        drawn(((FaceToFaceLikeBinding) ftf.binding).homeIncludeToolbar.videoContainer);

        assertEquals("1", ftf.cameraHelper.device.getId());
        assertNotNull(ftf.cameraHelper.session);
    }

    @Test
    public void callWithoutCreditsShowsTheCallersOwnCameraWhileItRings() throws Exception {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(BaseApplication.instance, new Configuration.Builder().build());
        }
        String callee = StubServerRule.signIn("stub-call-callee").getString("user_id");
        StubServerRule.call("api/update-profile", "{\"gender\":\"F\",\"name\":\"Callee\",\"age\":30}");
        StubServerRule.signInWithProfile("stub-call-caller", "{\"gender\":\"M\",\"name\":\"Caller\",\"age\":30}");
        Contact contact = new Contact(ApiClient.apiClientInstance.api
                .getUserDataById(ApiClient.getCookie(), "android_client2", callee).execute().body().getData().getUser());
        ActivityController<VideoCallActivity> controller = Robolectric.buildActivity(VideoCallActivity.class,
                VideoCallActivity.createCallIntent(contact)).setup();
        VideoCallActivity call = controller.get();

        drawn(((VideoCallBinding) call.binding).overlayCard);

        assertEquals("1", call.cameraHelper.device.getId());
        assertNotNull(call.cameraHelper.session);
        // The camera's service is started, and shows its notification while the camera runs.
        Intent started = shadowOf(BaseApplication.instance).getNextStartedService();
        assertEquals(CameraCaptureService.class.getName(), started.getComponent().getClassName());
        ServiceController<CameraCaptureService> service = Robolectric.buildService(CameraCaptureService.class, started)
                .create().startCommand(0, 1);
        NotificationManager notifications = BaseApplication.instance.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());
        // The ringing ends in "Connecting…": one Cancel shows, and it ends the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ArrayList<View> cancels = new ArrayList<>();
        call.getWindow().getDecorView().findViewsWithText(cancels, call.getString(R.string.cancel), View.FIND_VIEWS_WITH_TEXT);
        cancels.removeIf(cancel -> !cancel.isShown());
        assertEquals(1, cancels.size());
        cancels.get(0).performClick();
        assertTrue(call.isFinishing());

        controller.pause().stop().destroy();   // the call screen lets the camera go: the service is stopped
        Intent stopped = shadowOf(BaseApplication.instance).getNextStoppedService();
        assertEquals(CameraCaptureService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        assertEquals(0, shadowOf(notifications).size());
    }
}
