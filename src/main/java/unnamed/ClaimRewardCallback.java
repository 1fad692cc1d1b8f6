package unnamed;

import com.tellavan.dating.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Callbacks of the daily reward claim. Kind 0 runs on subscribe and hides the screen while the
 * request runs, 1 runs after it ended, 2 takes the success flag (a success reloads the user and the
 * counters) and 3 the error.
 */
public final class ClaimRewardCallback implements Consumer, Action {
    public final DailyRewardViewModel model;
    public final int kind;

    public ClaimRewardCallback(DailyRewardViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The request ended either way: the claim observer is no longer pending.
        this.model.claimDisposable = null;
        this.model.notifyPropertyChanged(0);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.model.notifyPropertyChanged(0);
                break;
            case 2: {
                boolean success = (Boolean) value;
                if (success) {
                    Analytics.logEvent(this.model.getContext(), AppEvent.DAILY_REWARD_CLAIM_SUCCESS, this.model.source);
                    this.model.isClaimed = true;
                    this.model.notifyPropertyChanged(0);
                    // The claim changed the balance and the reward counter: the user and the
                    // counters are reloaded and stored as the offer refresh does, then posted
                    // (user and CountersEvent) for the screens that show them.
                    ApiClient.apiClientInstance.api.getUserWithCounters(ApiClient.getCookie(), "android_taboo2", "1")
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess(new OfferConfigCallback(10))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                this.model.refreshState();
                                EventBus.getDefault().post(AppCache.instance.getCurrentUser());
                                EventBus.getDefault().post(new CountersEvent(AppCache.getCounters()));
                            }, new OfferConfigCallback(12));
                } else {
                    Analytics.logEvent(this.model.getContext(), AppEvent.DAILY_REWARD_CLAIM_FAILED, this.model.source);
                }
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                LogUtil.e("DailyReward", "claim failed: " + error);
                Analytics.logEvent(this.model.getContext(), AppEvent.DAILY_REWARD_CLAIM_FAILED, this.model.source);
                break;
            }
        }
    }
}
