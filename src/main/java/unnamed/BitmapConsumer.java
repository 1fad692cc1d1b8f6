package unnamed;

import android.graphics.Bitmap;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Receives the blurred frame that BlurCallable returns (a one-element Bitmap array) and shows it
 * on the call screen through VideoCallImageUpdater; index picks the target view there.
 */
public final class BitmapConsumer implements io.reactivex.functions.Consumer {
    public final VideoCallActivity activity;
    public final int index;

    public BitmapConsumer(VideoCallActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        activity.runOnUiThread(new VideoCallImageUpdater(activity, (Bitmap[]) obj, index));
    }
}
