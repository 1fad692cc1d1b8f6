package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

/**
 * A screen's answer to a failed task. Kind 10: the in-app review could not be requested, so the
 * rate screen falls back to the store listing and closes.
 */
public final class ActivityCallback implements OnFailureListener {
    public final int kind;
    public final RateAppNewActivity activity;

    public ActivityCallback(int kind, RateAppNewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception error) {
        error.toString();
        activity.openStoreListing();
        activity.finish();
    }
}
