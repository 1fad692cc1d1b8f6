/*
 * Answers reward questions from the cached Counters, the cached list of reward credits and two
 * integer preferences, keeping no state of its own.
 */
package unnamed;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Counters;

import java.util.ArrayList;

public abstract class DailyRewardChecks {
    /**
     * True only when the skip flag is off, counters exist, a daily reward is flagged available and
     * fewer days were received than credits exist; e.g. 3 received with 7 credits passes, 7 with 7
     * does not.
     */
    public static boolean hasDailyRewardToClaim() {
        if (BaseApplication.skipDailyReward) {
            return false;
        }
        Counters counters = AppCache.getCounters();
        if (counters == null) {
            return false;
        }
        boolean isDailyRewardAvailable = counters.isDailyRewardAvailable();
        ArrayList arrayList2 = AppCache.getRewardsCredits();
        boolean z = counters.getReceivedRewardDaysCount() < arrayList2.size();
        return isDailyRewardAvailable && z;
    }

    public static boolean isDailyRewardsDone() {
        Counters counters = AppCache.getCounters();
        // Missing counters give -1 for both values, and -1 <= -1 makes the method return true.
        int consistentAuthCounter = counters != null ? counters.getConsistentAuthCounter() : -1;
        int receivedRewardDaysCount = counters != null ? counters.getReceivedRewardDaysCount() : -1;
        return consistentAuthCounter <= receivedRewardDaysCount;
    }

    public static boolean isDailyRewardsLogicEnabled() {
        int value;
        // Read under the AppCache.instance lock; only a stored 1 enables the logic, and any other
        // value, -1 included, disables it.
        synchronized (AppCache.instance) {
            value = Prefs.getInt(-1, "rewards_daily_logic_cache");
        }
        return value == 1;
    }

    public static boolean hasUnclaimedRewardDays() {
        Counters counters = AppCache.getCounters();
        if (counters == null) {
            return false;
        }
        int receivedRewardDaysCount = counters.getReceivedRewardDaysCount();
        ArrayList arrayList2 = AppCache.getRewardsCredits();
        // Zero days received with no reward available counts as nothing unclaimed, even when
        // credits exist.
        boolean z = counters.getReceivedRewardDaysCount() == 0 && !counters.isDailyRewardAvailable();
        arrayList2.size();
        return !z && receivedRewardDaysCount < arrayList2.size();
    }

    public static boolean hasRegistrationBonus() {
        if (BaseApplication.skipRegBonus) {
            return false;
        }
        Counters counters = AppCache.getCounters();
        boolean z = counters != null ? counters.isRegBonusAvailable() : false;
        return z;
    }

    public static boolean isRegRewardsLogicEnabled() {
        int value;
        synchronized (AppCache.instance) {
            value = Prefs.getInt(-1, "rewards_reg_logic_cache");
        }
        return value == 1;
    }
}
