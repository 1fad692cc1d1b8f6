package unnamed;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

/**
 * An action run when a dialog step or task finishes; kind picks it.
 * Kind 8: run as the OK of the settings hide confirmation (owner the settings, extra the switch).
 * Kind 11: run when a queued sound is over (owner the sound queue, extra the SoundEvent).
 * Kind 5: the in-app review was requested by the rate screen (owner); extra is the review manager.
 */
public class DialogAction implements OnCompleteListener, Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final boolean flag;

    public DialogAction(int kind, Object owner, Object extra, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 5: {
                // A failed request is handled by the failure listener added next to this one
                // (store listing, then finish).
                if (!task.isSuccessful()) {
                    return;
                }
                RateAppNewActivity activity = (RateAppNewActivity) owner;
                ReviewManager manager = (ReviewManager) extra;
                Task flow = manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                // The flow does not tell whether the user rated; once it is over the prompt is not
                // shown again and the screen closes.
                flow.addOnCompleteListener(done -> {
                    AppCache.instance.setNeedShowRate(false);
                    activity.finish();
                });
                return;
            }
            default:
                throw new IllegalStateException("No completion action for kind " + kind);
        }
    }

    /** The OK button of a confirmation dialog. */
    @Override
    public void run() {
        switch (kind) {
            case 8:
                // the settings "show my profile" switch was turned off and confirmed: saved as not hidden
                ((SettingsFragment) owner).applyHidden((CompoundButton) extra, false);
                return;
            case 11:
                // a queued sound is over: the sound queue (owner) drops it and plays the next
                ((TaggedHolder) owner).onSoundDone((SoundEvent) extra);
                return;
            default:
                throw new IllegalStateException("No confirmed action for kind " + kind);
        }
    }
}
