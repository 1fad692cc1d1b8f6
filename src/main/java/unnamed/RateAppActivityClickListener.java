package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.rate.RateAppActivity;

/**
 * The four buttons of the rate prompt, chosen by actionId: 0 close, 1 no, 2 not now and any
 * other value rate. Each logs its event and closes the prompt; "no" stops the prompt for good and
 * "rate" opens the store listing first.
 */
public final class RateAppActivityClickListener implements View.OnClickListener {
    public final RateAppActivity activity;
    public final int actionId;

    public RateAppActivityClickListener(RateAppActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        RateAppActivity rateAppActivity = this.activity;
        switch (this.actionId) {
            case 0:
                rateAppActivity.onClose();
                return;
            case 1:
                Analytics.logEvent(rateAppActivity, AppEvent.RATE_APP_SKIP);
                AppCache.instance.setNeedShowRate(false);
                rateAppActivity.finish();
                return;
            case 2:
                Analytics.logEvent(rateAppActivity, AppEvent.RATE_APP_LATER);
                rateAppActivity.finish();
                return;
            default:
                Analytics.logEvent(rateAppActivity, AppEvent.RATE_APP_RATE);
                rateAppActivity.openStoreListing();
                rateAppActivity.finish();
        }
    }
}
