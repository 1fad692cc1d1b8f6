/*
 * Holder for a card in the incoming-likes list. bind shows either a plain card for a user whose ID
 * is in the cached opened set, or a card with a covering back face and a prepared reveal
 * animation. onLikeClick then does one of three things: it opens the views screen for an opened
 * card, plays the reveal for a VIP current user, or routes a non-VIP user toward billing screens.
 * onLikeClick reads the liked, animator and currentUser values that bind sets, so bind must run
 * first. Icon sizes are fixed once, in the constructor, from the smaller screen dimension.
 */
package unnamed;

import com.tellavan.dating.ui.adapter.IncomingLikesAdapter;

import com.tellavan.dating.util.BillingUtils;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;

import java.util.Objects;
import java.util.Set;

public final class LikedUserCardHolder extends BaseCardViewHolder {

    /**
     * True when the user's ID is in the cached opened set, or once a VIP reveal starts. It decides
     * whether a click opens the views screen or tries to reveal.
     */
    public boolean liked;
    /**
     * Elapsed-realtime value of the last accepted click, used for the one-second debounce in
     * onLikeClick.
     */
    public long lastClickTime = 0;
    /**
     * Built by bind only for unopened cards; while it is null, the VIP reveal returns early.
     */
    public ValueAnimator animator;
    /** Set once the card was flipped and its user recorded as opened. */
    public boolean viewed;
    public final IncomingLikesAdapter host;
    /**
     * Copy of the cached current user taken in bind; onLikeClick does nothing while it is null.
     */
    public User currentUser;

    public LikedUserCardHolder(IncomingLikesAdapter host, SwipeCardViewHolder binding) {
        super(binding);
        this.host = host;
        binding.bindItem(this);
        // Example: with a smaller screen side of 1080 and density 3, the icons get height 720
        // (1080 / 1.5) and width 510 (540 - 30).
        final int item_like_size = (int) (AppUtils4.getMinScreenSize() / 1.5f);
        final int houseSize = (int) (AppUtils4.getMinScreenSize() / 2 - 10f * AppUtils4.DENSITY);
        final AppCompatImageView infoIcon = binding.infoIcon;
        infoIcon.getLayoutParams().height = item_like_size;
        final AppCompatImageView photoIcon = binding.photoIcon;
        photoIcon.getLayoutParams().height = item_like_size;
        final AppCompatImageView superLikeIcon = binding.superLikeIcon;
        superLikeIcon.getLayoutParams().height = item_like_size;
        final AppCompatImageView boostIcon = binding.boostIcon;
        boostIcon.getLayoutParams().height = item_like_size;
        infoIcon.getLayoutParams().width = houseSize;
        photoIcon.getLayoutParams().width = houseSize;
        superLikeIcon.getLayoutParams().width = houseSize;
        boostIcon.getLayoutParams().width = houseSize;
    }

    @Override
    public int getVariableId() {
        return 141;
    }

    @Override
    public void bind(Object o) {
        final User item = (User) o;
        super.bind(item);
        // Without a binding, bind stops here, so liked, currentUser and animator keep whatever
        // they held before.
        if (binding == null) {
            return;
        }
        final SwipeCardViewHolder holder = (SwipeCardViewHolder) binding;
        final AppCompatImageView superLike = holder.superLikeIcon;
        final AppCompatImageView photo = holder.photoIcon;
        final CardView front = holder.cardFront;
        final CardView back = holder.cardBack;
        final AppCache cache = AppCache.instance;
        this.currentUser = cache.getCurrentUser();
        final Set<String> openedLikes = cache.getOpenedLiked();
        // A null item or null ID counts as unopened.
        this.liked = item != null && item.getId() != null && openedLikes.contains(item.getId());
        // This reads the item field set by the base bind, not the parameter; with no item, the
        // avatar is treated as moderated.
        final boolean avatarModerated = this.item == null || ((User) this.item).isAvatarModerated();
        // A null item also takes this branch, so no animator is built for it.
        if (liked || item == null) {
            // Already opened: show the plain card without the reveal animation
            back.setVisibility(View.GONE);
            front.setVisibility(View.VISIBLE);
            final ImageLoaderHelper imageLoaderHelper2 = ImageLoaderHelper.getInstance();
            imageLoaderHelper2.loadUserAvatar(item, superLike, false,
                    new ImageLoadListener(this, superLike, photo, avatarModerated, 2));
        }else {
            // Both faces stay visible so the back can be animated off the front when the reveal
            // runs.
            back.setVisibility(View.VISIBLE);
            front.setVisibility(View.VISIBLE);
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            final BlurAnimatorListener animatorListener = new BlurAnimatorListener(back, front);
            animator.addUpdateListener(animatorListener);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            // The animator is only prepared here, eased in and out over 700 ms; onLikeClick starts
            // it.
            animator.setDuration(700);
            final ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.getInstance();
            imageLoaderHelper.loadUserAvatar(item, superLike, false,
                    new ImageLoadListener(this, superLike, photo, avatarModerated, 2));
            final ImageLoaderHelper imageLoaderHelper1 = ImageLoaderHelper.getInstance();
            final AppCompatImageView boostIcon = holder.boostIcon;
            final AppCompatImageView infoIcon = holder.infoIcon;
            // A second load fills the boost icon with the third argument true and is paired with
            // the info icon, while the superlike load passes false.
            imageLoaderHelper1.loadUserAvatar(item, boostIcon, true,
                    new ImageLoadListener(this, boostIcon, infoIcon, avatarModerated, 2));
        }
        // Runs after either branch.
        notifyChanged(181);
    }

    public void onReportClick(View view) {
        if (item == null) {
            return;
        }
        // The view's context must be an Activity, or the cast throws.
        AppMessageLogger.showDialog((Activity) view.getContext(), R.string.report_abuse, R.string.report_abuse_question,
                new ReportAbuseCallback(this, 5, view));
    }

    public void onLikeClick() {
        // The adapter callback must be an IncomingLikesActivity or null; any other type throws
        // ClassCastException.
        final IncomingLikesActivity activity = (IncomingLikesActivity) host.callback;
        if (currentUser == null) {
            return;
        }
        Objects.toString(item);
        int logTag = AppConstants.LOG_TAG;
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        // The time is stored before any branch, so even a click that later returns early blocks
        // the next one for a second.
        lastClickTime = SystemClock.elapsedRealtime();
        // Opened card: start the views screen with this user's ID, gender and list position.
        if (liked && item != null && activity != null) {
            final User item = (User) this.item;
            final int position = this.getPosition();
            final Intent intent = new Intent(activity, ViewsActivity.class);
            intent.putExtra("currentUserId", item.getId());
            intent.putExtra("currentUserIsMale", item.isMan());
            intent.putExtra("POSITION", position);
            activity.startActivity(intent);
        }
        // This is a separate if, not an else: an opened card keeps liked true and so stops here.
        if (!this.liked) {
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.LIKES_UNBLUR);
            if (currentUser.isVip()) {
                // VIP path: it needs the animator from bind and an item. The reveal plays with a
                // fresh end handler, liked becomes true at once, and the user's ID goes to the API
                // client's blockUser.
                if (animator == null || item == null) {
                    return;
                }
                animator.addListener(new AnimationEndHandler(2, this));
                animator.start();
                liked = true;
                ApiClient.apiClientInstance.blockUser(((User) item).getId());
            } else if (item != null) {
                if (activity == null) {
                    return;
                }
                // Non-VIP path: log the VIP-required event, then route by billing and subscription
                // state.
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.LIKES_UNBLUR_VIPREQUIRED);
                getPosition();
                activity.getClass();
                final BillingManager billingManager = BillingManager.getInstance();
                // When billing is not ready, only an error message is logged and any failure of
                // that logging is swallowed; no screen opens.
                if (!billingManager.billingReady) {
                    try {
                        AppMessageLogger.logError("Google Services problem");
                    } catch (Exception e) {
                        e.toString();
                        int logTag2 = AppConstants.LOG_TAG;
                    }
                } else {
                    // The cache is read again here rather than the field; a null user skips all
                    // routing.
                    CommonUser currentUser = AppCache.instance.getCurrentUser();
                    if (currentUser != null) {
                        // Checked in order: a paused or held subscription gets the fix dialog;
                        // otherwise an active trial opens the try-VIP screen with request code 8,
                        // and anything else opens the VIP chooser with code 9.
                        if (currentUser.checkIsSubsOnPauseOrHold()) {
                            BillingUtils.openFixDialog(activity);
                        } else if (AppUtils.isTrialActive()) {
                            BaseActivity.startActivityWithResult(activity, SubscriptionActivity.getTryVipClass(), 8);
                            activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                        } else {
                            BaseActivity.startActivityWithResult(activity, ChooseVipNewActivity.class, 9);
                            activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                        }
                    }
                }
                // Set on every non-VIP click that has an item, even when billing was not ready.
                activity.listener = this;
            }
        }
    }
}
