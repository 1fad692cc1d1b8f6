package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.services.CameraCaptureService;

import java.util.concurrent.ExecutorService;

/**
 * Each method wraps one platform call that exists only on newer Android levels, so callers must
 * check the SDK level first.
 */
public abstract class CompatHelper {

    public static void noOp() {}

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout2, Context context,
            int[] attrs, AttributeSet attributeSetdefStyleAttr, TypedArray a) {
        coordinatorLayout2.saveAttributeDataForStyleable(context, attrs, attributeSetdefStyleAttr, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void startCameraForeground(CameraCaptureService service, Notification noti) {
        // The platform rejects a notification id of zero. Reusing the same id replaces the
        // notification already shown.
        service.startForeground(
                20260903,
                noti,
                2048
        );
    }

    public static void setOffloadPlayback(AudioTrack.Builder builder, boolean enablePlaybackOffload) {
        builder.setOffloadedPlayback(enablePlaybackOffload);
    }

    public static boolean bindConnection(Context context,
            Intent serviceIntent,
            ExecutorService executor,
            ServiceConnection connection) {
        // BIND_AUTO_CREATE creates the service if it is not running. Connection callbacks are
        // delivered on executor.
        return context.bindService(serviceIntent, Context.BIND_AUTO_CREATE, executor, connection);
    }
}
