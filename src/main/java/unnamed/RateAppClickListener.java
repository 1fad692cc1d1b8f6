/*
 * Click handler for the rate-app screen, where one class serves several buttons chosen by
 * actionId. Codes 0, 1 and 2 log close, skip and later events and then finish the activity; skip
 * also turns off future rate prompts through AppCache. Any other code logs a rate event and starts
 * an in-app review flow instead of finishing. Each event carries the activity's analyticsParams.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import android.content.Context;
import android.view.View;

import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final int actionId;
    public final RateAppNewActivity activity;

    public RateAppClickListener(RateAppNewActivity rateAppNewActivity, int i) {
        this.actionId = i;
        this.activity = rateAppNewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        RateAppNewActivity rateAppNewActivity = this.activity;
        switch (i) {
            case 0: {
                Analytics.logEvent(rateAppNewActivity, AppEvent.DARK_RATE_APP_CLOSE, rateAppNewActivity.analyticsParams);
                rateAppNewActivity.finish();
                return;
            }
            case 1: {
                AppCache.instance.setNeedShowRate(false);
                Analytics.logEvent(rateAppNewActivity, AppEvent.DARK_RATE_APP_SKIP, rateAppNewActivity.analyticsParams);
                rateAppNewActivity.finish();
                return;
            }
            case 2: {
                Analytics.logEvent(rateAppNewActivity, AppEvent.DARK_RATE_APP_LATER, rateAppNewActivity.analyticsParams);
                rateAppNewActivity.finish();
                return;
            }
            default: {
                Analytics.logEvent(rateAppNewActivity, AppEvent.DARK_RATE_APP_RATE, rateAppNewActivity.analyticsParams);
                // Falls back to the activity itself when no application context is available.
                Context applicationContext = rateAppNewActivity.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = rateAppNewActivity;
                }
                ReviewManager eventFilterHost = ReviewManagerFactory.create(applicationContext);
                Task messageEvent2 = eventFilterHost.requestReviewFlow();
                // Completion is handled by a DialogAction and failure by an ActivityCallback; the
                // activity is not finished in this branch.
                messageEvent2.addOnCompleteListener(new DialogAction(5, rateAppNewActivity, eventFilterHost, false));
                messageEvent2.addOnFailureListener(new ActivityCallback(10, rateAppNewActivity));
                return;
            }
        }
    }
}
