package unnamed;

import android.os.Bundle;

import com.tellavan.dating.model.Counters;

import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * The daily reward screen's model: the crystals of each of the five days, the day reached and
 * whether today's reward is claimed. The counters come from the server (get-my-counters); a claim
 * goes to /api/apply-credits-reward.
 */
public class DailyRewardViewModel extends ObservableViewModel {
    /** Crystals per day, first day first. */
    public ArrayList rewardCounts = new ArrayList();
    /** The day reached, from 1; 0 while no counters are known. */
    public int currentDay;
    public boolean isClaimed;
    /** When the next reward opens, or -1 while one is open. */
    public Long endTimeMillis = -1L;
    public ConsumerSingleObserver claimDisposable;
    /** Analytics parameters of the screen ("from", "reward_size"). */
    public Bundle source;

    /**
     * Reads the reward counters: with a reward open, the next day is offered unclaimed; otherwise
     * the last received day shows as claimed until the next day starts.
     */
    public final void refreshState() {
        Counters counters = AppCache.getCounters();
        int received = counters != null ? Math.max(counters.getReceivedRewardDaysCount(), 0) : 0;
        boolean available = counters != null && counters.isDailyRewardAvailable();
        if (available) {
            currentDay = received + 1;
            isClaimed = false;
            endTimeMillis = -1L;
        } else {
            currentDay = received;
            isClaimed = received > 0;
            Calendar nextDay = Calendar.getInstance();
            nextDay.add(Calendar.DAY_OF_YEAR, 1);
            nextDay.set(Calendar.HOUR_OF_DAY, 0);
            nextDay.set(Calendar.MINUTE, 0);
            nextDay.set(Calendar.SECOND, 0);
            nextDay.set(Calendar.MILLISECOND, 0);
            endTimeMillis = nextDay.getTimeInMillis();
        }
        notifyPropertyChanged(0);
    }
}
