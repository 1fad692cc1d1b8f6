/*
 * Holds one user's profile state and exposes it through BindableValue fields and getters: the
 * views-count text, credits, gender, VIP and verification checks, the paid-till date and a
 * daily-reward countdown. The constructor and update() run the same sequence: store the user and
 * view count, format the count text, read the reward state from DailyRewardChecks, and start or
 * stop a java.util.Timer that rewrites timerText every 250 ms with the time left until the target
 * set in startRewardTimerTask. isMan and isVip fall back to AppCache's current user when the field
 * is null and keep it.
 */
package com.tellavan.dating.model.viewmodel;

import android.os.SystemClock;
import android.text.Html;
import android.text.format.DateFormat;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppUtils2;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.DailyRewardChecks;
import unnamed.BindableValue;
import com.tellavan.dating.util.ResourceManager;
import unnamed.ViewCountListener;

public class UserViewModel implements UserView {

    /**
     * Written by the timer task on the Timer's own background thread; it keeps its last value
     * after the timer stops.
     */
    private final BindableValue<String> timerText = new BindableValue<>("");

    private final static long TIMER_UPDATE_TIMEOUT = 250;
    private final static long CLICK_THRESHOLD_TIME = 1000L;

    private final ViewCountListener profileSelfNavigator;
    private final TextFormatHelper textFormatHelper;
    private final ResourceManager resourceManager;

    private final boolean isMasterAboutWasShown;

    /**
     * May be null; isMan and isVip replace a null with AppCache's current user, and update() can
     * set any value again.
     */
    private User user;
    private int countViews;
    private final BindableValue<String> countViewsText;
    private final BindableValue<Boolean> rewardClaimed = new BindableValue<>(false);
    private final BindableValue<Boolean> rewardAvailable = new BindableValue<>(false);
    private long lastClickTime = 0;

    private Timer rewardAvailabilityTimer;
    /**
     * Countdown target in milliseconds; null until startRewardTimerTask runs and again after
     * stopRewardTimerTask.
     */
    private Long newRewardAvailabilityTime;

    public UserViewModel(
            User user,
            int countViews,
            ResourceManager resourceManager,
            ViewCountListener profileSelfNavigator
    ) {
        this.countViewsText = new BindableValue<>("");
        this.user = user;
        this.countViews = countViews;
        this.resourceManager = resourceManager;

        // generateText reads countViews and resourceManager, so both must be assigned before this
        // call.
        countViewsText.setValue(generateText());
        this.profileSelfNavigator = profileSelfNavigator;

        textFormatHelper = new TextFormatHelper(resourceManager);

        isMasterAboutWasShown = AppCache.instance.isMasterAboutShown();

        rewardClaimed.setValue(DailyRewardChecks.isDailyRewardsDone());

        // A claimed reward starts the countdown; an unclaimed one calls stop, which does nothing
        // here because no timer exists yet.
        if (Boolean.TRUE.equals(rewardClaimed.value)) {
            // start timer
            startRewardTimerTask();
        } else {
            // stop timer
            stopRewardTimerTask();
        }

        rewardAvailable.setValue(DailyRewardChecks.hasUnclaimedRewardDays());

        Objects.toString(rewardClaimed.value);
        Objects.toString(rewardAvailable.value);
    }

    /**
     * Fills the views_count format string with countViews in the default locale, so 5 views puts 5
     * into the placeholder.
     */
    private String generateText() {
        return String.format(
                Locale.getDefault(),
                resourceManager.context.getString(R.string.views_count),
                countViews
        );
    }

    /**
     * Credits are floored before formatting, so 12.7 shows as 12, and Html.fromHtml renders markup
     * in the resource string; a null user gives an empty string.
     */
    public CharSequence getCreditsCount() {
        if (user != null) {
            int count = (int) Math.floor(user.getCredits());
            return Html.fromHtml(String.format(
                    Locale.getDefault(),
                    BaseApplication.instance.getApplicationContext().getString(R.string.crystals_profile_count),
                    count)
            );
        } else {
            return "";
        }
    }

    /**
     * Empty when no target is set or it is negative; otherwise the remaining whole seconds are
     * split, e.g. 3725 s gives 5 s, then 62 min gives 2 min, then 1 h. Hours are not reduced
     * modulo 24.
     */
    public String getRewardTimeString() {
        if (newRewardAvailabilityTime == null || newRewardAvailabilityTime < 0) {
            int level = AppConstants.debugLevel;
            return "";
        }

        long now = Calendar.getInstance().getTimeInMillis();

        int delta = (int) ((newRewardAvailabilityTime - now) / 1000);

        int seconds = delta % 60;
        delta /= 60;

        int minutes = delta % 60;
        delta /= 60;

        int hours = delta;

        return String.format(
                Locale.getDefault(),
                BaseApplication.instance.getApplicationContext().getString(R.string.daily_reward_timer_value),
                hours, minutes, seconds
        );
    }

    public BindableValue<String> getTimerText() {
        return timerText;
    }

    public User getUser() {
        return user;
    }

    @Override
    public CharSequence getUserTitle() {
        return textFormatHelper.getUserTitleAge(user);
    }

    @Override
    public BindableValue<String> getViewsCountText() {
        return countViewsText;
    }

    public BindableValue<Boolean> isClaimed() {
        return rewardClaimed;
    }

    /**
     * Stores the AppCache user in the field for later calls; true is the default when no user
     * exists at all.
     */
    public boolean isMan() {
        if (user != null) {
            return user.isMan();
        } else {
            user = AppCache.instance.getCurrentUser();
            if (user != null) {
                return user.isMan();
            }
        }
        return true;
    }

    public boolean isMasterAboutWasShown() {
        return isMasterAboutWasShown;
    }

    public BindableValue<Boolean> isRewardAvailable() {
        return rewardAvailable;
    }

    public boolean isVerified() {
        return user == null ? false : user.isVerified();
    }

    /**
     * Same fallback as isMan, but the default with no user is false.
     */
    public boolean isVip() {
        if (user != null) {
            return user.isVip();
        } else {
            user = AppCache.instance.getCurrentUser();
            if (user != null) {
                return user.isVip();
            }
        }
        return false;
    }

    /**
     * Taps within one second of the last accepted tap are dropped: with lastClickTime 5000, a tap
     * at 5800 is ignored and one at 6000 goes through. The listener must be a
     * MeetingsMaleSelfFragment or the cast throws, and nothing launches while the fragment has no
     * activity.
     */
    public void openVerificationActivity() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (profileSelfNavigator != null && ((MeetingsMaleSelfFragment) profileSelfNavigator).getActivity() != null) {
            ((MeetingsMaleSelfFragment) profileSelfNavigator).getActivity().startActivity(VerificationBeginActivity.createIntent());
        }
    }

    /**
     * Uses the device's short date format; a null user or any parse or format exception yields an
     * empty string.
     */
    public String paidTillDate() {
        String s = "";

        if (user != null) {
            try {

                long millis = AppUtils2.parseUtcTimestamp(user.getPaidTillTs());

                var sdf = DateFormat.getDateFormat(BaseApplication.instance.getApplicationContext());

                s = sdf.format(new Date(millis));

            } catch (Exception e) {
                e.toString();
            }
        }

        return s;
    }

    @Override
    public void setViewsCount(int count) {
        countViews = count;
        countViewsText.setValue(generateText());
    }

    /**
     * Replacing any running timer means repeated calls leave a single timer with a fresh target;
     * the task runs at once and then every TIMER_UPDATE_TIMEOUT ms.
     */
    public void startRewardTimerTask() {
        newRewardAvailabilityTime = AppUtils2.nextUtcMidnight();

        if (rewardAvailabilityTimer != null) {
            rewardAvailabilityTimer.cancel();
        }
        rewardAvailabilityTimer = new Timer();
        rewardAvailabilityTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerText.setValue(getRewardTimeString());
            }
        }, 0, TIMER_UPDATE_TIMEOUT);

    }

    /**
     * Clearing the target makes getRewardTimeString return an empty string.
     */
    public void stopRewardTimerTask() {
        if (rewardAvailabilityTimer != null) {
            rewardAvailabilityTimer.cancel();
            rewardAvailabilityTimer = null;
            newRewardAvailabilityTime = null;

        }
    }

    /**
     * While the reward stays claimed, each call restarts the timer with a new target; the count
     * text is rebuilt only when the count changed.
     */
    public void update(User user, int newViewsCount) {
        this.user = user;

        if (countViews != newViewsCount) {
            setViewsCount(newViewsCount);
        }

        rewardClaimed.setValue(DailyRewardChecks.isDailyRewardsDone());

        if (Boolean.TRUE.equals(rewardClaimed.value)) {
            // start timer
            startRewardTimerTask();
        } else {
            // stop timer
            stopRewardTimerTask();
        }

        rewardAvailable.setValue(DailyRewardChecks.hasUnclaimedRewardDays());
    }

}
