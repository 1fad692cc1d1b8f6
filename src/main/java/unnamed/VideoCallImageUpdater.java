/*
 * Applies the first bitmap of a shared array to one image of a VideoCallActivity, with index
 * choosing the target: 0 adds a new ImageView to the progress layout, 1 sets the premium icon, and
 * any other value sets the own blur icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tellavan.dating.ui.activity.VideoCallActivity;

public final class VideoCallImageUpdater implements Runnable {
    public final int index;
    public final VideoCallActivity activity;
    /**
     * Only element 0 is read, so the array needs at least one element by the time run executes.
     */
    public final Bitmap[] bitmaps;

    public VideoCallImageUpdater(VideoCallActivity videoCallActivity, Bitmap[] bitmapArr, int i) {
        this.index = i;
        this.activity = videoCallActivity;
        this.bitmaps = bitmapArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        Bitmap[] bitmapArr = this.bitmaps;
        VideoCallActivity videoCallActivity = this.activity;
        switch (i) {
            case 0:
                // Every branch returns early when the activity is finishing or its binding is
                // null, so no view is touched after that point.
                if (videoCallActivity.isFinishing() || videoCallActivity.binding == null) {
                    return;
                }
                ImageView imageView = new ImageView(videoCallActivity);
                videoCallActivity.binding.progressLayout.addView(imageView);
                imageView.setImageBitmap(bitmapArr[0]);
                return;
            case 1:
                if (videoCallActivity.isFinishing() || videoCallActivity.binding == null) {
                    return;
                }
                videoCallActivity.binding.premiumIcon.setImageBitmap(bitmapArr[0]);
                return;
            default:
                if (videoCallActivity.isFinishing() || videoCallActivity.binding == null) {
                    return;
                }
                videoCallActivity.binding.ownBlurIcon.setImageBitmap(bitmapArr[0]);
                return;
        }
    }
}
