package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.adapter.FeedCallback;
import com.tellavan.dating.ui.adapter.FeedViewHolderModel;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;
import com.tellavan.dating.util.BillingUtils;

/**
 * The feed grids' adapter (the feed and the online feed): the feed cards with the loading footer,
 * which shows while loading is set (the screens write it under the adapter's lock). A tap on a
 * card opens that user's profile; a locked card opens the purchase screen with request code 8
 * (trial) or 9 (VIP chooser), whose OK result makes the screen call refresh.
 */
public final class FeedAdapter extends com.tellavan.dating.ui.adapter.FeedAdapter {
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
    public void onBindViewHolder(BaseItemViewHolder<Feed, ViewDataBinding> holder, int position) {
        synchronized (this) {
            setShowLoadingFooter(loading);
        }
        super.onBindViewHolder(holder, position);
    }

    /** What the cards' taps do for the screen that shows them. */
    public static final class FeedClicks implements FeedCallback {
        public final BaseFragment fragment;

        public FeedClicks(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPhoto(Feed feed, int itemPosition) {
            FragmentActivity host = fragment.getActivity();
            User user = feed == null ? null : feed.getUser();
            if (!(host instanceof com.tellavan.dating.ui.activity.BaseActivity) || host.isFinishing() || user == null) {
                return;
            }
            ProfileFragment profile = new ProfileFragment();
            Bundle args = new Bundle();
            args.putParcelable("CURRENT_USER", user);
            args.putInt("CURRENT_POSITION", itemPosition);
            profile.setArguments(args);
            ((com.tellavan.dating.ui.activity.BaseActivity) host).replaceFragment(R.id.rlContainerMain, profile);
        }

        @Override
        public void openPurchaseScreen(FeedViewHolderModel holderModel, int position) {
            FragmentActivity host = fragment.getActivity();
            if (!(host instanceof AppCompatActivity) || host.isDestroyed()) {
                return;
            }
            AppCompatActivity activity = (AppCompatActivity) host;
            // Billing not ready: only logged, no screen opens.
            if (!BillingManager.getInstance().billingReady) {
                Logger2.log("Google Services problem");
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
