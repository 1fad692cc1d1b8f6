/*
 * Abstract base for subscription purchase screens. onCreate inflates the subclass layout through
 * data binding, reads four subscription prices, builds the view model, defaults the result to
 * cancelled and registers on the EventBus, which onDestroy undoes. When product details arrive,
 * prices are read again and updateInterface lets a subclass refresh. Purchase clicks and billing
 * callbacks here only toggle the progress indicator, and a confirmed payment switches the result
 * to OK. Incoming video call events from push open the call screen while the activity is still
 * alive.
 */
package com.tellavan.dating.ui.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.event.IncomingStickyVideoCallFromPushEvent;
import com.tellavan.dating.event.IncomingVideoCallFromPushEvent;
import com.tellavan.dating.event.billing.BillingSubsDataReadyEvent;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.model.viewmodel.SubsActions;
import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BillingActivity<B extends ViewDataBinding> extends BaseActivity implements SubsActions, BillingHelper.IBillingCallback {

    /**
     * Intent extra key under which showScreenOnBack passes the simple class name of the launching
     * screen.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String CALLED_ACTIVITY_CLASS = "called_back-screen_activity";

    public static final String SUBS_TAG = "subsTag";

    protected SubsType chosenSubsType;

    private String lastChosenSKU;
    public String getLastChosenSKU() {
        return lastChosenSKU;
    }

    public void setLastChosenSKU(String SKU) {
        this.lastChosenSKU = SKU;
    }

    /**
     * Parcels by ordinal and restores by indexing values(), so WEEK is written as 2 and read back
     * as values()[2]. Reordering or inserting constants changes what old parcels decode to, and an
     * out-of-range int throws ArrayIndexOutOfBoundsException.
     */
    public enum SubsType implements Parcelable {
        SUBS_MONTH, TRIAL_WEEK, WEEK, SUBS_SIX_MONTHS;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }

        public static final Parcelable.Creator<SubsType> CREATOR = new Parcelable.Creator<SubsType>() {
            @Override
            public SubsType createFromParcel(Parcel in) {
                return SubsType.values()[in.readInt()];
            }

            @Override
            public SubsType[] newArray(int size) {
                return new SubsType[size];
            }
        };
    }

    public static final int CLOSE_DELAY = 500;

    protected B binding;
    protected ChooseSubscriptionViewModel viewModel;

    protected String strValueFor7DaysWithTrial;
    protected String strValueFor7Days;
    protected String strValueFor1Month;
    protected String strValueFor6Month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, then set as the content view; getRootView returns null until
        // this runs.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());

        // Prices are read here and again once the product details arrive (onSubsDataReady).
        readPrices();

        viewModel = new ChooseSubscriptionViewModel(this);

        // The caller sees cancelled unless onSubsPaymentConfirmSuccess later sets RESULT_OK.
        setResult(RESULT_CANCELED);

        // Required for the subscriber methods below; registering the same instance twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);

        BaseApplication.stateFlagB = true;
    }

    /**
     * Overwrites all four price fields on every call, so calling it again after the product
     * details load is harmless.
     */
    private void readPrices() {
        strValueFor7DaysWithTrial = BillingHelper.getPriceText("vip_subs_new_week_with_7_day_trial", "error");
        strValueFor7Days = BillingHelper.getPriceText("vip_subs_week", "error");
        strValueFor1Month = BillingHelper.getPriceText("vip_subs_month", "error");
        strValueFor6Month = BillingHelper.getPriceText("vip_subs_6_months", "error");
    }

    /**
     * Delivered on the main thread, so fields and views can be updated directly before the
     * subclass hook runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubsDataReady(BillingSubsDataReadyEvent event) {
        readPrices();
        updateInterface();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // payment screen result
        if (requestCode == 10) {
            // Both outcomes only log; for request 10 the progress shown by a click handler is
            // hidden whatever the result, while other request codes leave it as is.
            switch (resultCode) {
                case RESULT_OK:
                    LogUtil.d("billingTag", "-> " + "RESULT_OK");
                    break;

                case RESULT_CANCELED:
                    LogUtil.d("billingTag", "-> " + "RESULT_CANCELED");
                    break;

                default:
                    break;
            }

            setProgressVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared after unregistering, so getRootView returns null once the screen is destroyed.
        binding = null;
    }

    protected boolean isToolbarShown() {
        return false;
    }

    protected boolean isCancelVideoCallNeeded() {
        return true;
    }

    /**
     * Ignored while finishing or destroyed. An expired call opens the expired-call screen with
     * only the user id, and otherwise the call screen joins the given channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingCallEvent(IncomingVideoCallFromPushEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtil.d("pushTag", "IncomingVideoCallFromPushEvent " + event);
        if (event.isCallExpired) {
            startActivity(VideoCallActivity.createExpiredCallIntent(event.userID));
            return;
        }
        startActivity(VideoCallActivity.createChannelCallIntent(event.channelID, event.userID));
    }

    /**
     * Because the event is sticky, EventBus delivers it on registration, so a call pushed before
     * this screen opened is still handled. It is removed only after the finishing check, which
     * leaves it for the next registered screen if this one is closing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIncomingCallStickyEvent(IncomingStickyVideoCallFromPushEvent event) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtil.d("pushTag", "onIncomingCallStickyEvent " + event);
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isCallExpired) {
            startActivity(VideoCallActivity.createExpiredCallIntent(event.userID));
            return;
        }
        startActivity(VideoCallActivity.createChannelCallIntent(event.channelID, event.userID));
    }

    public abstract int getLayoutId();

    protected abstract SimpleToolbarHandler getToolbar();

    @Override
    public View getRootView() {
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Empty hook that subclasses override to show the prices that were read again.
     */
    protected void updateInterface() {
    }

    /**
     * Only shows progress; this base starts no purchase itself.
     */
    @Override
    public void onChooseTryWeekClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChooseWeekClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChooseMonthClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChooseMonthNewClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChoose6MonthsClick() {
        setProgressVisible(true);
    }

    /**
     * No billing screen has a 3- or 12-month button, so these actions stay empty.
     */
    @Override
    public void onChoose3MonthsClick() {
    }

    @Override
    public void onChoose12MonthsClick() {
    }

    /**
     * Returns TryVipSlidesActivity on every call.
     */
    public static Class<?> getRandomTryVipClass() {
        return TryVipSlidesActivity.class;
    }

    /**
     * Records the runtime subclass's simple name so the back-slides screen knows its caller; this
     * activity is not finished here.
     */
    protected void showScreenOnBack() {
        Intent i = new Intent(this, TryVipBackSlidesActivity.class);
        i.putExtra(CALLED_ACTIVITY_CLASS, this.getClass().getSimpleName());
        startActivity(i);
    }

    @Override
    public void showBillingProgress() {
        setProgressVisible(true);
    }

    @Override
    public void hideBillingProgress() {
        setProgressVisible(false);
    }

    /**
     * Whatever result was set earlier, cancelled by default or OK after a confirmed payment, is
     * what the caller receives.
     */
    @Override
    public void finishAfterBilling() {
        finish();
    }

    @Override
    public void onSubsPaymentConfirmSuccess(String sku) {
        // Runs the interface's default handling first, then marks the result OK so a later finish
        // reports success.
        BillingHelper.IBillingCallback.super.onSubsPaymentConfirmSuccess(sku);

        setResult(RESULT_OK);
    }
}
