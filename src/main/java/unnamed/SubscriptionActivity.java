/*
 * Base screen for choosing a VIP subscription. Subclasses supply the layout and setupViews, while
 * this class inflates the binding, fills price fields from BillingManager and reacts to EventBus
 * events. onCreate can finish at once when billing reports that the connection should be skipped;
 * otherwise it registers on EventBus, and onDestroy unregisters. Each plan click here only shows
 * progress, which is hidden again on dialog dismissal or when request 10 returns. Incoming video
 * call events, direct or sticky, open VideoCallActivity while the screen is alive.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.model.viewmodel.SubsActions;
import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.tellavan.dating.event.IncomingVideoCallFromPushEvent;
import com.tellavan.dating.event.IncomingStickyVideoCallFromPushEvent;

public abstract class SubscriptionActivity extends BaseActivity implements SubsActions, PurchaseCallback {
    public ViewDataBinding binding;
    public ChooseSubscriptionViewModel viewModel;
    /**
     * Formatted price texts stay empty until loadPriceTexts runs with billing ready.
     */
    public String weekTrialPrice = "";
    public String weekPrice = "";
    public String monthPrice = "";
    public String sixMonthsPrice = "";
    public String newMonthPrice = "";
    public String threeMonthsPrice = "";
    public String twelveMonthsPrice = "";
    /**
     * Numeric prices stay -1 until loadPriceTexts reads them from billing.
     */
    public long newMonthValue = -1;
    public long threeMonthsValue = -1;
    public long twelveMonthsValue = -1;
    public PremiumTier selectedPlan;

    public abstract int getLayoutId();

    @Override
    public void onChoose12MonthsClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChoose3MonthsClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChoose6MonthsClick() {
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

    public abstract void setupViews();

    public static Class getTryVipClass() {
        // Only a subs logic value of 1 picks the new slides screen; any other value picks the
        // older one.
        if (AppCache.instance.getSubsLogic() != 1) {
            return TryVipSlidesActivity.class;
        }
        return TryVipNewSlidesActivity.class;
    }

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    @Override
    public final boolean isAboutTestScreen() {
        return true;
    }

    @Override
    public final View getRootView() {
        // Null before onCreate inflates the binding, when onCreate finished early, and after
        // onDestroy clears it.
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        return null;
    }

    public final void loadPriceTexts() {
        // Returns without change until billing is ready, so the fields keep their earlier values;
        // the PricesLoadedEvent handler calls this again later.
        if (!BillingManager.getInstance().billingReady) {
            return;
        }
        this.weekPrice = BillingManager.getFormattedPrice("vip_subs_week", "error");
        this.monthPrice = BillingManager.getFormattedPrice("vip_subs_month", "error");
        this.sixMonthsPrice = BillingManager.getFormattedPrice("vip_subs_6_months", "error");
        this.weekTrialPrice = BillingManager.getFormattedPrice("vip_subs_new_week_with_7_day_trial", "error");
        this.newMonthPrice = BillingManager.getFormattedPrice("vip_subs_new_month", "error");
        this.threeMonthsPrice = BillingManager.getFormattedPrice("vip_subs_3_months", "error");
        this.twelveMonthsPrice = BillingManager.getFormattedPrice("vip_subs_12_months", "error");
        this.newMonthValue = BillingManager.getPriceAmountMicros("vip_subs_new_month");
        this.threeMonthsValue = BillingManager.getPriceAmountMicros("vip_subs_3_months");
        this.twelveMonthsValue = BillingManager.getPriceAmountMicros("vip_subs_12_months");
    }

    public final void openBackSlides() {
        Intent intent = new Intent(this, TryVipBackSlidesActivity.class);
        // Passes the simple class name of the concrete subclass to the back slides screen.
        intent.putExtra("called_back-screen_activity", getClass().getSimpleName());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadPrices(PricesLoadedEvent event) {
        toString();
        // Prices are refreshed before setupViews, so the views are built from the new values.
        loadPriceTexts();
        setupViews();
    }

    @Override
    public final void onDialogDismiss() {
        setProgressVisible(false);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 10 is handled, and every result code, OK, cancelled or other, ends the
        // same way, by hiding progress.
        if (i == 10) {
            if (i2 != -1) {
                if (i2 == 0) {
                }
            } else {
            }
            setProgressVisible(false);
        }
    }

    @Override
    public void onChooseTryWeekClick() {
        setProgressVisible(true);
    }

    @Override
    public void onChooseWeekClick() {
        setProgressVisible(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The skip flag is read before retries are reset, and the reset happens on both paths.
        boolean shouldSkipConnection = BillingManager.getInstance().shouldSkipConnection();
        BillingManager.resetRetries();
        if (shouldSkipConnection) {
            AppMessageLogger.log();
            // Finishing here skips the binding, the view model and EventBus registration.
            super.finish();
            return;
        }
        // Inflates with no parent and then sets the binding's root as the content, so getRootView
        // returns a view from here on.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(this.binding.getRoot());
        loadPriceTexts();
        this.viewModel = new ChooseSubscriptionViewModel(this);
        // The result defaults to cancelled (0) until onAccepted changes it to RESULT_OK.
        setResult(0);
        // Registration comes after the binding and view model are set, so events delivered on
        // registration, including sticky ones, find them in place.
        EventBus.getDefault().register(this);
        BaseApplication.stateFlagB = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the binding makes getRootView return null from here on.
        this.binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomingCallEvent(IncomingVideoCallFromPushEvent eventIncomingCall) {
        // Events that arrive while the activity is finishing or destroyed are ignored.
        if (!isFinishing() && !isDestroyed()) {
            Objects.toString(eventIncomingCall);
            if (eventIncomingCall.isCallExpired) {
                // An expired call opens the expired-call screen for its user; otherwise the intent
                // carries the call's channel and user.
                startActivity(VideoCallActivity.createExpiredCallIntent(eventIncomingCall.userID));
            } else {
                startActivity(VideoCallActivity.createChannelCallIntent(eventIncomingCall.channelID, eventIncomingCall.userID));
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onIncomingCallStickyEvent(IncomingStickyVideoCallFromPushEvent eventIncomingCallSticky) {
        // Because the subscription is sticky, a call event posted before this screen registered is
        // still delivered once it registers.
        if (!isFinishing() && !isDestroyed()) {
            Objects.toString(eventIncomingCallSticky);
            EventBus eventBus = EventBus.getDefault();
            // Drop the sticky event only if it is still the one stored for its type
            eventBus.removeStickyEvent(eventIncomingCallSticky);
            if (eventIncomingCallSticky.isCallExpired) {
                startActivity(VideoCallActivity.createExpiredCallIntent(eventIncomingCallSticky.userID));
            } else {
                startActivity(VideoCallActivity.createChannelCallIntent(eventIncomingCallSticky.channelID, eventIncomingCallSticky.userID));
            }
        }
    }

    @Override
    public final void onTryWeekAccepted() {
        setProgressVisible(true);
    }

    @Override
    public final void onAccepted() {
        // Overrides the cancelled default set in onCreate, so the caller receives RESULT_OK.
        setResult(RESULT_OK);
    }
}
