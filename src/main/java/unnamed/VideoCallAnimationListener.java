package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Listener of the call's gift panel animation. Kind 1 slides the panel in: it becomes visible as
 * the animation starts. Other kinds slide it out: it is hidden once the animation ends.
 */
public final class VideoCallAnimationListener implements Animation.AnimationListener {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallAnimationListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private View panel() {
        if (this.activity.binding == null || this.activity.isFinishing()) {
            return null;
        }
        return (this.activity.binding).chatPanel.rootLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        View panel = panel();
        if (this.kind == 1 && panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View panel = panel();
        if (this.kind != 1 && panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
