package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;

/**
 * End of the notice screen's exit animation. Accepted: the screen answers OK, so the roulette and
 * face-to-face launchers go on, and a notice opened for a contact starts the call with it. The
 * screen closes either way.
 */
public final class ExitAnimationListener implements Animation.AnimationListener {
    public final VideoDateNoticeActivity activity;
    public final boolean accepted;

    public ExitAnimationListener(VideoDateNoticeActivity activity, boolean accepted) {
        this.activity = activity;
        this.accepted = accepted;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (accepted) {
            activity.setResult(Activity.RESULT_OK);
            VideoDateNoticeViewModel model = (VideoDateNoticeViewModel) activity.delegate;
            if (model != null && model.contact != null) {
                activity.startActivity(VideoCallActivity.createCallIntent(model.contact));
            }
        }
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
