package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.adapter.FeedOnlineAdapter;
import com.tellavan.dating.ui.adapter.FeedViewHolderModel;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineCallback;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;
import com.tellavan.dating.util.BillingUtils;

/**
 * The feed grids' adapter (the feed and the online feed): one card per user with the loading
 * footer, which shows while loading is set (the screens write it under the adapter's lock). A tap
 * on a card opens that user's profile, the call button starts a video call (asking for the call
 * permissions first when they are missing), and a locked card opens the purchase screen with
 * request code 8 (trial) or 9 (VIP chooser), whose OK result makes the screen call refresh.
 */
public final class FeedAdapter extends FeedOnlineAdapter {
    public final BaseFragment fragment;
    public boolean loading;

    public FeedAdapter(BaseFragment fragment, View snackbarContainer) {
        super(new FeedClicks(fragment), snackbarContainer);
        this.fragment = fragment;
    }

    /** Rebinds every card, e.g. after a purchase unlocked them. */
    public synchronized void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder<User, ViewDataBinding> holder, int position) {
        synchronized (this) {
            setShowLoadingFooter(loading);
        }
        super.onBindViewHolder(holder, position);
    }

    /** What the cards' taps do for the screen that shows them. */
    public static final class FeedClicks implements FeedOnlineCallback {
        public final BaseFragment fragment;

        public FeedClicks(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPhoto(User user, int position) {
            if (user == null || !fragment.isAdded()) {
                return;
            }
            fragment.openUserProfile(user.getId(), user.isMan());
        }

        @Override
        public void onVideoCall(User user) {
            FragmentActivity host = fragment.getActivity();
            if (user == null || host == null || !fragment.isAdded()) {
                return;
            }
            Contact contact = new Contact(user);
            if (CreditsConfig.isAllowed(host)) {
                // The notice comes first until it has been seen once.
                if (AppCache.instance.isVideoNoticeShown()) {
                    fragment.startActivity(VideoCallActivity.createCallIntent(contact));
                } else {
                    fragment.startActivity(VideoDateNoticeActivity.createIntent(contact));
                }
                return;
            }
            // Without the call permissions the online feed asks through its launcher, whose answer
            // starts the call with the kept contact; the feed asks the activity.
            if (fragment instanceof FeedOnlineFragment && ((FeedOnlineFragment) fragment).resultLauncher != null) {
                FeedOnlineFragment online = (FeedOnlineFragment) fragment;
                online.contact = contact;
                online.resultLauncher.launch(CreditsConfig.request);
            } else {
                ActivityCompat.requestPermissions(host, CreditsConfig.request, 0);
            }
        }

        @Override
        public void openPurchaseScreen(FeedViewHolderModel holderModel, int notificationUserId) {
            FragmentActivity host = fragment.getActivity();
            if (!(host instanceof AppCompatActivity) || host.isDestroyed()) {
                return;
            }
            AppCompatActivity activity = (AppCompatActivity) host;
            // Billing not ready: only logged, no screen opens.
            if (!BillingManager.getInstance().billingReady) {
                AppMessageLogger.log("Google Services problem");
                return;
            }
            CommonUser currentUser = AppCache.instance.getCurrentUser();
            if (currentUser == null) {
                return;
            }
            if (currentUser.checkIsSubsOnPauseOrHold()) {
                BillingUtils.openFixDialog(activity);
            } else if (AppUtils.isTrialActive()) {
                fragment.openVipGatedActivity(activity, SubscriptionActivity.getTryVipClass(), 8);
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            } else {
                fragment.openVipGatedActivity(activity, ChooseVipNewActivity.class, 9);
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            }
        }
    }
}
