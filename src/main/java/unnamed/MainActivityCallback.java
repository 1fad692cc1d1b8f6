package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;

/**
 * The main screen's result callbacks, one kind per launcher, and its deferred menu rebuild.
 * Kind 0 rebuilds the menu on resume. Kinds 1 to 3 (rate, daily reward and registration bonus
 * shown at start instead of the onboarding step) go on to the subscription logic when closed.
 * Kinds 4 to 6 (the same screens shown before verification) open verification when closed.
 * Kind 7 (registration reward from a promo gift) needs nothing more.
 */
public final class MainActivityCallback implements ActivityResultCallback<ActivityResult>, Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.rebuildMenu();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 1:
            case 2:
            case 3:
                activity.startSubscriptionsLogic(null);
                break;
            case 4:
            case 5:
            case 6:
                activity.startActivity(VerificationBeginActivity.createIntent());
                break;
            default:
                break;
        }
    }
}
