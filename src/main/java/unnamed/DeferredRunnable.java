package unnamed;

import com.tellavan.dating.ui.activity.UserMatchActivity;

/**
 * A step of the match screen run after a delay, chosen by kind:
 * 0: once the screen is laid out, the sliding panel is sized to its measured header;
 * 1: the match is shown: hearts, avatar circles (the second set later), the shaking views button
 * and the fading-in video call button start once, and later resumes no longer repeat it.
 * Other kinds belong to callers whose step is not written here and fail loudly.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                UserMatchActivity activity = (UserMatchActivity) target;
                if (!activity.isFinishing() && activity.binding != null) {
                    activity.updatePanelHeight();
                }
                return;
            }
            case 1: {
                UserMatchActivity activity = (UserMatchActivity) target;
                if (activity.isFinishing() || activity.isDestroyed() || activity.binding == null) {
                    return;
                }
                UserMatchBinding binding = (UserMatchBinding) activity.binding;
                if (activity.delegate != null) {
                    ((FragmentHost) activity.delegate).skipDelayedShow = true;
                }
                if (activity.heartsAnimation != null) {
                    binding.heartsBinding.ivMatchedLike1.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike2.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike3.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike4.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike5.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike6.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike7.startAnimation(activity.heartsAnimation);
                    binding.heartsBinding.ivMatchedLike8.startAnimation(activity.heartsAnimation);
                }
                if (activity.avatarCirclesAnimation != null) {
                    binding.avatarStub.startAnimation(activity.avatarCirclesAnimation);
                }
                if (activity.avatarCirclesDelayedAnimation != null) {
                    binding.avatarStub2.startAnimation(activity.avatarCirclesDelayedAnimation);
                }
                if (activity.avatarShakeAnimation != null) {
                    binding.viewsButton.startAnimation(activity.avatarShakeAnimation);
                }
                if (activity.fadeInAnimation != null) {
                    binding.videoCallButton.startAnimation(activity.fadeInAnimation);
                }
                return;
            }
            default:
                throw new IllegalStateException("DeferredRunnable: no step for kind " + kind);
        }
    }
}
