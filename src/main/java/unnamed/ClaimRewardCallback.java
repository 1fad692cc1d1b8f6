package unnamed;

import com.tellavan.dating.util.LogUtil;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Callbacks of the daily reward claim. Kind 0 runs on subscribe and hides the screen while the
 * request runs, 1 runs after it ended, 2 takes the success flag and 3 the error.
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
