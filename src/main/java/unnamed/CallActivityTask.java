package unnamed;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Follow-up on the call screen once the remote view is in place: kind 0 sets up the video call
 * dialog of the session, if the activity still has one.
 */
public final class CallActivityTask implements Runnable {
    public final VideoCallActivity activity;
    public final int kind;

    public CallActivityTask(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing() || this.activity.delegate == null) {
            return;
        }
        this.activity.delegate.setupVideoCallDialog();
    }
}
