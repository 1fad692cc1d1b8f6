/*
 * Backs the self-profile edit screen: it holds bindable age, height, partner-age and distance
 * values, with the name value inherited, and builds them from a User in updateOnData. Two seek-bar
 * listeners feed edits back. The class itself handles the partner-age range, and distanceListener
 * handles the search distance. Each accepted change goes to the ProfileSelfEdit fragment through
 * scheduleDistanceUpdate. Both callbacks passed to the constructor are cast to ProfileSelfEdit, so
 * they must be that fragment. The click handlers share the fragment's lastActionTime as a
 * one-second debounce. The isVipInProgress flag freezes updateOnData while the purchase flow
 * started from the distance bar is open.
 */
package com.tellavan.dating.model.viewmodel;
import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.RangeSeekBar;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.SupportSource;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.HeightArr;
import com.tellavan.dating.ui.activity.ChooseHeightActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.settings.ClubRulesActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;
import com.tellavan.dating.ui.activity.settings.SubscriptionInformationActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.AppUtils;
import unnamed.AppUtils4;
import unnamed.BillingManager;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.ClickCallback;
import unnamed.AppMessageLogger;
import unnamed.BindableValue;
import unnamed.PlaybackInfo;
import unnamed.QueryPurchasesBuilder;
import unnamed.RangeSeekBarListener;
import com.tellavan.dating.util.ResourceManager;
import unnamed.SendDataCallback;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.BillingUtils;
import com.tellavan.dating.manager.userparams.UserParams;

public class ProfileEditViewModel extends NameViewModel implements
        ProfileInfoView,
        RangeSeekBarListener {

    public static final String PROFILE_EDIT_VMLOG = "profileEditVMLog";

    /**
     * Age and height labels shown by the bound views; partnersAge holds text like "25 - 40" built
     * by updatePartnersAgeText.
     */
    protected BindableValue age = new BindableValue();
    protected BindableValue height = new BindableValue();
    protected BindableValue partnersAge = new BindableValue("");

    /**
     * Partner age bounds start at the 18..80 range that updateOnData clamps user search values
     * into.
     */
    private int partnersAgeMin = 18;
    private int partnersAgeMax = 80;
    private int heightId = 0;
    /**
     * Seek-bar position on a 0..1000 scale, mapped piecewise from distanceInUnits in updateOnData.
     */
    private int distanceProgress;
    /**
     * Set when the distance bar opens the buy screen, and cleared only through setVipInProgress;
     * while true, updateOnData ignores new user data.
     */
    private boolean isVipInProgress;
    private TextFormatHelper textFormatHelper;
    private ResourceManager resourceManager;
    private BindableValue distanceText = new BindableValue();
    private User user;
    private SendDataCallback sendData;
    private ClickCallback clickAction;
    /**
     * Search distance in kilometres or miles, depending on the unit setting, as opposed to the
     * seek-bar progress.
     */
    private int distanceInUnits;

    public static final int MIN_AGE_INTERVAL = 5;

    /**
     * Distance bar handler: VIP users always get their new distance applied and sent. Non-VIP
     * users get distances above 50 units applied and sent. At or below 50 units, the bar still
     * moves and the label changes, but no update is scheduled. Instead the buy screen opens, once
     * per isVipInProgress cycle.
     */
    private RangeSeekBarListener distanceListener = new RangeSeekBarListener() {
        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            if (isFromUser) {
                if (!user.isVip()) {
                    int newDistance = (int) leftValue;
                    int realDistance = textFormatHelper.getDistanceFromSeekbarProgress(newDistance);
                    // The 50-unit threshold is checked on the converted distance, not on the raw
                    // progress value.
                    if (realDistance <= 50) {
                        setChosenDistance(newDistance);
                        // Guard so that continuous drag events below the threshold open the buy
                        // screen only once.
                        if (!isVipInProgress) {
                            isVipInProgress = true;
                            showBuyScreen(view);
                        }
                    } else {
                        // apply filter
                        boolean distanceChanged = setChosenDistance(newDistance);
                        // The update is scheduled only when the progress actually changed, so
                        // repeated events at the same position send nothing.
                        if (distanceChanged) {
                            ((ProfileSelfEdit) sendData).scheduleDistanceUpdate(getPartnersAgeMin(), getPartnersAgeMax(), getRealDistanceMeters());
                        }
                    }
                } else {
                    int newDistance = (int) leftValue;
                    boolean changeApplied = setChosenDistance(newDistance);
                    if (changeApplied) {
                        ((ProfileSelfEdit) sendData).scheduleDistanceUpdate(getPartnersAgeMin(), getPartnersAgeMax(), getRealDistanceMeters());
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };

    public ProfileEditViewModel(
            User user,
            ResourceManager resourceManager,
            SendDataCallback sendData,
            ClickCallback clickAction) {
        this.user = user;
        this.textFormatHelper = new TextFormatHelper(resourceManager);
        this.resourceManager = resourceManager;
        this.sendData = sendData;
        this.clickAction = clickAction;
        // userParams must be set before updateOnData, because setHeightValue(null, ...) reads the
        // height table from it.
        userParams = new UserParams(user);
        updateOnData(user);
    }

    private UserParams userParams;

    @Override
    public PlaybackInfo isSelf() {
        return new PlaybackInfo(true);
    }

    public void updateOnData(@NonNull User user) {
        // While the purchase flow is open, incoming user data must not overwrite the distance the
        // user just dragged to.
        if (isVipInProgress()) {
            return;
        }

        // Clamps the search ages into 18..80. If both ends meet, the range is widened upward by
        // MIN_AGE_INTERVAL, e.g. 30/30 becomes 30 - 35.
        partnersAgeMin = Math.max(user.getSearch().getAgeFrom(), 18);
        partnersAgeMax = Math.min(user.getSearch().getAgeTo(), 80);
        if (partnersAgeMax == partnersAgeMin) {
            partnersAgeMax = partnersAgeMin + MIN_AGE_INTERVAL;
        }
        updatePartnersAgeText();

        // Name and age are set only when the text differs from the current value.
        if (!Objects.equals(user.getName(), name.value)) {
            name.setValue(user.getName());
        }

        if (!Objects.equals(String.valueOf(user.getAge()), age.value)) {
            age.setValue(String.valueOf(user.getAge()));
        }

        setHeightValue(null, user.getHeightId());

        // search distance in kilometres or miles, limited to 5..1000
        int distance = 1000;
        // Stays null when there is no search or the server value does not parse, leaving distance
        // at 1000 units.
        Integer maxDistance = null;
        if (user.getSearch() != null) {
            try {
                maxDistance = Integer.parseInt(user.getSearch().getMaxDistance());
            } catch (Exception e) {
                // unparsable value keeps the default distance
            }
        }
        if (maxDistance != null) {
            // maxDistance is in metres: 25000 gives 25 in metric, or 15 in miles (25000 / 1609 by
            // integer division), then clamped to 5..1000.
            if (QueryPurchasesBuilder.getUnitsSettings().isMetricDistance()) {
                distance = maxDistance / 1000;
            } else {
                distance = maxDistance / 1609;
            }
            if (distance > 1000) {
                distance = 1000;
            }
            if (distance < 5) {
                distance = 5;
            }
        }

        // init distance and progress
        distanceInUnits = distance;
        // Piecewise progress mapping. For 5..50 units it is (d - 5) * 7.42, so 5 gives 0 and 50
        // gives 334. Above that it is 334 + (d - 50) * 0.701, so 100 gives 369 and 1000 gives
        // 1000, with the cap at 1000.
        if (distanceInUnits <= 50) {
            distanceProgress = (int) Math.round((distanceInUnits - 5) * 7.42);
        } else {
            distanceProgress = Math.min((int) Math.round((distanceInUnits - 50) * 0.701) + 334, 1000);
        }
        distanceText.setValue(textFormatHelper.getDistanceText(distanceInUnits));
    }

    @Nullable
    @Override
    public String userMeetDescription() {
        return null;
    }

    @Nullable
    @Override
    public String womanDescription() {
        return "";
    }

    @Override
    public PlaybackInfo isVip() {
        return new PlaybackInfo(user.isVip());
    }

    @Override
    public PlaybackInfo isLoading() {
        return null;
    }

    @Override
    public boolean isShowPhotoNote() {
        // isSelf is always true here, so the note shows exactly for non-male users.
        return !isMan() && isSelf().value;
    }

    @Override
    public boolean isWomanDescEmpty() {
        return womanDescription() == null || womanDescription().isEmpty();
    }

    @Nullable
    @Override
    public CharSequence getUserTitle() {
        return null;
    }

    @Nullable
    @Override
    public CharSequence getUserDistanceText() {
        return null;
    }

    @Override
    public boolean isVisibleDist() {
        return false;
    }

    @Nullable
    @Override
    public CharSequence getUserHeight() {
        return null;
    }

    @Override
    public boolean isMan() {
        return user.isMan();
    }

    @Override
    public void showBuyScreen(View v) {
        // The activity comes from the fragment. Nothing happens if it is not an AppCompatActivity,
        // is absent, or is already destroyed.
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        AppCompatActivity activity = null;
        if (fragment.getActivity() instanceof AppCompatActivity) {
            activity = (AppCompatActivity) fragment.getActivity();
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // Without a ready billing client only an error is logged; no screen opens.
        if (!BillingManager.getInstance().billingReady) {
            try {
                AppMessageLogger.logError("Google Services problem");
            } catch (Exception e) {
                // ignored
            }
            return;
        }

        // With no cached current user nothing opens. A paused or on-hold subscription gets the fix
        // dialog. An active trial opens the trial VIP screen (request 8), and anything else opens
        // the VIP chooser (request 9), each with a fade transition.
        CommonUser u = AppCache.instance.getCurrentUser();
        if (u != null) {
            if (u.checkIsSubsOnPauseOrHold()) {
                BillingUtils.openFixDialog(activity);
                return;
            }
            if (AppUtils.isTrialActive()) {
                fragment.openVipGatedActivity(activity, SubscriptionActivity.getTryVipClass(), 8);
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            } else {
                fragment.openVipGatedActivity(activity, ChooseVipNewActivity.class, 9);
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            }
        }
    }

    /**
     * Both age setters return true only when the bound changed, refreshing the label as a side
     * effect.
     */
    private boolean setPartnersAgeMax(int value) {
        if (value != partnersAgeMax) {
            partnersAgeMax = value;
            updatePartnersAgeText();
            return true;
        }
        return false;
    }

    private boolean setPartnersAgeMin(int value) {
        if (value != partnersAgeMin) {
            partnersAgeMin = value;
            updatePartnersAgeText();
            return true;
        }
        return false;
    }

    /**
     * Stores the raw progress, converts it to units via TextFormatHelper and refreshes the label.
     * It returns false, with no side effects, when the progress is unchanged.
     */
    private boolean setChosenDistance(int val) {
        if (val != distanceProgress) {
            distanceProgress = val;
            distanceInUnits = textFormatHelper.getDistanceFromSeekbarProgress(distanceProgress);
            distanceText.setValue(textFormatHelper.getDistanceText(distanceInUnits));
            return true;
        }
        return false;
    }

    private void updatePartnersAgeText() {
        partnersAge.setValue(String.format(Locale.getDefault(), "%d - %d", partnersAgeMin, partnersAgeMax));
    }

    /**
     * A non-null value, such as a label chosen in the height picker, is shown as is. With null,
     * the label is looked up by id in the metric or imperial height table. The id is stored either
     * way for generateUpdateProfileObject.
     */
    public void setHeightValue(String value, int id) {
        if (value != null) {
            height.setValue(value);
        } else {
            boolean useImperial = QueryPurchasesBuilder.getUnitsSettings().isImperialHeight();
            HeightArr array = userParams.getHeightArr(useImperial);
            height.setValue(array.find(id));
        }
        heightId = id;
    }

    @NonNull
    public RangeSeekBarListener getDistanceListener() {
        return distanceListener;
    }

    public BindableValue getDistanceText() {
        return distanceText;
    }

    public int getPartnersAgeMin() {
        return partnersAgeMin;
    }

    public int getPartnersAgeMax() {
        return partnersAgeMax;
    }

    public int getDistanceProgress() {
        return distanceProgress;
    }

    public BindableValue getPartnersAge() {
        return partnersAge;
    }

    /**
     * Replaces the user and rebuilds all displayed values, subject to the isVipInProgress guard in
     * updateOnData.
     */
    public void setUser(User user) {
        this.user = user;
        updateOnData(user);
    }

    @Override
    public void onVote(boolean like, View v) {

    }

    @Override
    public void onBackgroundClick() {

    }

    public void onSettings() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime >= 1000L) {
            fragment.lastActionTime = SystemClock.elapsedRealtime();
            // The settings screen is started only while the fragment reports itself attached; the
            // debounce timestamp is updated regardless.
            if (fragment.attached) {
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                fragment.startActivity(new Intent(applicationContext, SettingsActivity.class));
            }
        }
    }

    public void onFeedback() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime < 1000L) {
            return;
        }
        fragment.lastActionTime = SystemClock.elapsedRealtime();
        Context context = fragment.hostContext;
        context.startActivity(SupportActivity.createIntent(context, SupportSource.PROFILE, null));
    }

    public void onSubscription() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime < 1000L) {
            return;
        }
        fragment.lastActionTime = SystemClock.elapsedRealtime();
        // Subscription details open only when Play Services are available; otherwise the
        // unavailability is logged.
        if (BillingManager.checkPlayServices()) {
            Intent intent = new Intent(fragment.hostContext, SubscriptionInformationActivity.class);
            fragment.hostContext.startActivity(intent);
            return;
        }
        AppMessageLogger.logSubscriptionUnavailable();
    }

    public void onAccountClick() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime < 1000L) {
            return;
        }
        fragment.lastActionTime = SystemClock.elapsedRealtime();
        Context applicationContext = BaseApplication.instance.getApplicationContext();
        fragment.startActivity(new Intent(applicationContext, MyAccountActivity.class));
    }

    public BindableValue getAge() {
        return age;
    }

    public BindableValue getHeight() {
        return height;
    }

    public void onHeightClick(View view) {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime >= 1000L) {
            fragment.lastActionTime = SystemClock.elapsedRealtime();
            if (fragment.attached) {
                // Request code 7 lets the fragment match the height picker's result in its result
                // callback.
                fragment.startActivityForResult(new Intent(fragment.getContext(), ChooseHeightActivity.class), 7);
            }
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        if (isFromUser) {
            int leftIntValue = (int) leftValue;
            boolean leftChanged = setPartnersAgeMin(leftIntValue);

            int rightIntValue = (int) rightValue;
            boolean rightChanged = setPartnersAgeMax(rightIntValue);
            if (rightChanged || leftChanged) {
                ((ProfileSelfEdit) sendData).scheduleDistanceUpdate(leftIntValue, rightIntValue, getRealDistanceMeters());
            }
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    public CharSequence getLoginId() {
        // Builds text like the localized login label, a space, then the user id.
        CharSequence loginId = textFormatHelper.resourceManager.context.getString(R.string.login) + " " + this.user.getId();
        return loginId;
    }

    public void copyLoginToClipboard() {
        // Strips the localized label before copying, so the clipboard gets the space and the id
        // without the label text.
        copyToClipboard(getLoginId().toString().replace(resourceManager.context.getString(R.string.login), ""));
    }

    public void copyVersionBuildToClipboard() {
        copyToClipboard(getVersionBuild().toString().replace(resourceManager.context.getString(R.string.str_version), ""));
    }

    private void copyToClipboard(String text) {
        Context context = resourceManager.context;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text serves as the clip label and the clip content. Any failure to set the clip
        // is swallowed.
        ClipData clip = ClipData.newPlainText(text, text);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clip);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Request body for the profile update. It always holds the trimmed age string under "age" and
     * the height id under "hheight", and adds "name" only when the name is non-empty.
     */
    public HashMap<String, Object> generateUpdateProfileObject() {
        HashMap<String, Object> body = new HashMap<>(3);
        body.put("age", getAgeValue());
        body.put("hheight", heightId);
        String name = getNameValue();

        if (name != null && !name.isEmpty()) {
            body.put("name", getNameValue());
        }

        return body;
    }

    public String getAgeValue() {
        // A missing age becomes an empty string, so the body never carries null for "age".
        String ageVal = (String) age.value;
        if (ageVal == null) {
            ageVal = "";
        }
        ageVal = ageVal.trim();

        return ageVal;
    }

    public CharSequence getVersionBuild() {
        ResourceManager resources = textFormatHelper.resourceManager;
        return resources.context.getString(R.string.str_version) + " " + AppUtils4.getAppVersionName(resources.context);
    }

    /**
     * Converts distanceInUnits back to metres, e.g. 25 km gives 25000, or 25 miles gives 40225.
     * Without a format helper it returns 1,000,000.
     */
    public int getRealDistanceMeters() {
        if (textFormatHelper == null) {
            return 1000_000;
        }

        int realDistance = distanceInUnits;
        if (QueryPurchasesBuilder.getUnitsSettings().isMetricDistance()) {
            return realDistance * 1000;
        }
        return realDistance * 1609;
    }

    public boolean isVipInProgress() {
        return isVipInProgress;
    }

    public void setVipInProgress(boolean vipInProgress) {
        isVipInProgress = vipInProgress;
    }

    public void onRulesClick() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) clickAction;
        if (SystemClock.elapsedRealtime() - fragment.lastActionTime < 1000L) {
            return;
        }
        fragment.lastActionTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(fragment.hostContext, ClubRulesActivity.class);
        fragment.hostContext.startActivity(intent);
    }

    /**
     * Re-renders the distance label from the stored units and re-sends the current age range and
     * distance. No progress recomputation happens here.
     */
    public void updateDistanceData() {
        distanceText.setValue(textFormatHelper.getDistanceText(distanceInUnits));
        ((ProfileSelfEdit) sendData).scheduleDistanceUpdate(getPartnersAgeMin(), getPartnersAgeMax(), getRealDistanceMeters());
    }

    public int getDistanceInUnits() {
        return distanceInUnits;
    }
}
