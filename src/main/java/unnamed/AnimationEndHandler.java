/*
 * Runs one of four end-of-animation actions, chosen by the integer type and target object fixed at
 * construction. Type 0 loads and starts six staggered heart animations on the VIP screen. Types 1,
 * 2 and any other value mark a card model viewed, add the user id to a set kept in AppCache, drop
 * the card's animator, and reset the card to show its front face unrotated and unscaled. At
 * animation start, only the default type acts: it hides the viewed-user card's front view, which
 * the end handler shows again. Cancel and repeat callbacks do nothing.
 */
package unnamed;
import com.tellavan.dating.databinding.ActivityBillingChooseVipBinding;

import androidx.databinding.ViewDataBinding;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;

import java.util.Set;

public final class AnimationEndHandler implements Animator.AnimatorListener {
    /**
     * Selects the branch: 0 for the VIP screen, 1 for a feed card, 2 for a liked-user card, and
     * any other value for a viewed-user card; target must be of the matching class or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimationEndHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void cancelHearts(Animator animator) {}

    private final void cancelFeedFlip(Animator animator) {}

    private final void cancelUserFlip(Animator animator) {}

    private final void cancelViewedUserFlip(Animator animator) {}

    private final void repeatHearts(Animator animator) {}

    private final void repeatFeedFlip(Animator animator) {}

    private final void repeatUserFlip(Animator animator) {}

    private final void repeatViewedUserFlip(Animator animator) {}

    private final void startHearts(Animator animator) {}

    private final void startFeedFlip(Animator animator) {}

    private final void startUserFlip(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0: {
                // start the floating hearts on the VIP screen
                ChooseVipNewActivity activity = (ChooseVipNewActivity) this.target;
                // When the activity has no binding yet, nothing is loaded or started.
                if (activity.binding != null) {
                    // Each side gets three copies of the same animation with start offsets of 0,
                    // 500 and 1000 ms, so the hearts on one side rise one after another rather
                    // than together.
                    activity.leftHeartAnimation1 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_left_moving);
                    (activity.leftHeartAnimation2 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_left_moving)).setStartOffset(500L);
                    (activity.leftHeartAnimation3 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_left_moving)).setStartOffset(1000L);
                    activity.rightHeartAnimation1 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_right_moving);
                    (activity.rightHeartAnimation2 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_right_moving)).setStartOffset(500L);
                    (activity.rightHeartAnimation3 = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.heart_right_moving)).setStartOffset(1000L);
                    // Each animation gets a HeartAnimationListener bound to the heart view it will
                    // run on, so the listener and the started view always match.
                    ActivityBillingChooseVipBinding binding = (ActivityBillingChooseVipBinding) activity.binding;
                    activity.leftHeartAnimation1.setAnimationListener(new HeartAnimationListener(binding.ivLeftHeart, 0));
                    activity.leftHeartAnimation2.setAnimationListener(new HeartAnimationListener(binding.ivLeftHeart2, 0));
                    activity.leftHeartAnimation3.setAnimationListener(new HeartAnimationListener(binding.ivLeftHeart3, 0));
                    activity.rightHeartAnimation1.setAnimationListener(new HeartAnimationListener(binding.ivRightHeart, 0));
                    activity.rightHeartAnimation2.setAnimationListener(new HeartAnimationListener(binding.ivRightHeart2, 0));
                    activity.rightHeartAnimation3.setAnimationListener(new HeartAnimationListener(binding.ivRightHeart3, 0));
                    // Alpha is forced to 1 before starting so the hearts are visible even if an
                    // earlier state left them faded.
                    binding.ivLeftHeart.setAlpha(1.0F);
                    binding.ivLeftHeart2.setAlpha(1.0F);
                    binding.ivLeftHeart3.setAlpha(1.0F);
                    binding.ivRightHeart.setAlpha(1.0F);
                    binding.ivRightHeart2.setAlpha(1.0F);
                    binding.ivRightHeart3.setAlpha(1.0F);
                    binding.ivLeftHeart.startAnimation(activity.leftHeartAnimation1);
                    binding.ivLeftHeart2.startAnimation(activity.leftHeartAnimation2);
                    binding.ivLeftHeart3.startAnimation(activity.leftHeartAnimation3);
                    binding.ivRightHeart.startAnimation(activity.rightHeartAnimation1);
                    binding.ivRightHeart2.startAnimation(activity.rightHeartAnimation2);
                    binding.ivRightHeart3.startAnimation(activity.rightHeartAnimation3);
                }
                return;
            }
            case 1: {
                // feed card flip finished: remember the user as viewed and reset the card
                FeedCardModel model = (FeedCardModel) this.target;
                model.viewed = true;
                AppCache cache = AppCache.instance;
                StringId user = ((Feed) model.item).getUser();
                // The read, add and save of the id set happen under the cache's lock, so two cards
                // finishing together cannot overwrite each other's additions.
                synchronized (cache) {
                    // A missing user or id only skips the cache write; the card is still reset
                    // below.
                    if (user != null && user.getId() != null) {
                        Set set = cache.getFeedUsers();
                        set.add(user.getId());
                        cache.saveFeedUsers(set);
                    }
                }
                // The finished animator is cancelled, its update listeners are removed and the
                // field is cleared, so the model holds no animator afterwards; model.animator must
                // be non-null here.
                model.animator.cancel();
                model.animator.removeAllUpdateListeners();
                model.animator = null;
                ViewDataBinding binding = model.binding;
                // When the binding is some other type, the views are not reset and no change is
                // notified, though the model is still marked viewed.
                if (binding instanceof FeedCardBinding) {
                    FeedCardBinding cardBinding = (FeedCardBinding) binding;
                    // The back is hidden, the front is shown, and both return to zero rotation and unit
                    // scale.
                    cardBinding.backView.setVisibility(View.GONE);
                    cardBinding.backView.setRotationY(0.0F);
                    cardBinding.backView.setScaleY(1.0F);
                    cardBinding.backView.setScaleX(1.0F);
                    cardBinding.frontView.setVisibility(View.VISIBLE);
                    cardBinding.frontView.setRotationY(0.0F);
                    cardBinding.frontView.setScaleY(1.0F);
                    cardBinding.frontView.setScaleX(1.0F);
                    // Four property ids are notified so bound views re-read the model's updated
                    // state.
                    model.notifyChanged(296);
                    model.notifyChanged(291);
                    model.notifyChanged(285);
                    model.notifyChanged(215);
                }
                return;
            }
            case 2: {
                LikedUserCardHolder model = (LikedUserCardHolder) this.target;
                model.viewed = true;
                AppCache cache = AppCache.instance;
                // Here the model's item itself is the user, unlike the feed branch, which takes
                // the user from a Feed.
                StringId user = (User) model.item;
                synchronized (cache) {
                    if (user != null && user.getId() != null) {
                        Set set = cache.getOpenedLiked();
                        set.add(user.getId());
                        cache.saveOpenedLiked(set);
                    }
                }
                model.animator.cancel();
                model.animator.removeAllUpdateListeners();
                model.animator = null;
                ViewDataBinding binding = model.binding;
                if (binding instanceof UserCardBinding) {
                    UserCardBinding cardBinding = (UserCardBinding) binding;
                    cardBinding.backView.setVisibility(View.GONE);
                    cardBinding.backView.setRotationY(0.0F);
                    cardBinding.backView.setScaleY(1.0F);
                    cardBinding.backView.setScaleX(1.0F);
                    cardBinding.frontView.setVisibility(View.VISIBLE);
                    cardBinding.frontView.setRotationY(0.0F);
                    cardBinding.frontView.setScaleY(1.0F);
                    cardBinding.frontView.setScaleX(1.0F);
                    model.notifyChanged(181);
                }
                return;
            }
            default: {
                // Reached for every type other than 0, 1 and 2.
                ViewedUserCardModel model = (ViewedUserCardModel) this.target;
                model.viewed = true;
                AppCache cache = AppCache.instance;
                StringId user = (User) model.item;
                synchronized (cache) {
                    if (user != null && user.getId() != null) {
                        Set set = cache.getViewedUsers();
                        set.add(user.getId());
                        // The nested lock is on the same cache object already held, so Java's
                        // reentrant monitors let it pass without blocking.
                        synchronized (cache) {
                            // Unlike the other branches, the set is serialized to JSON with the
                            // type token's type and stored directly under the key
                            // "viewedUsersCache".
                            cache.saveString("viewedUsersCache",
                                    AppCache.gson.toJsonTyped(set, new ViewedUsersTypeToken().getType()));
                        }
                    }
                }
                model.animator.cancel();
                model.animator.removeAllUpdateListeners();
                model.animator = null;
                // No instanceof check here, so a binding of another class throws
                // ClassCastException.
                ViewedUserCardBinding cardBinding = (ViewedUserCardBinding) model.binding;
                cardBinding.backView.setVisibility(View.GONE);
                cardBinding.backView.setRotationY(0.0F);
                cardBinding.backView.setScaleY(1.0F);
                cardBinding.backView.setScaleX(1.0F);
                cardBinding.frontView.setVisibility(View.VISIBLE);
                cardBinding.frontView.setRotationY(0.0F);
                cardBinding.frontView.setScaleY(1.0F);
                cardBinding.frontView.setScaleX(1.0F);
                // Bindings are refreshed at once so the reset views render before the property
                // change is notified.
                cardBinding.refreshBindings();
                model.notifyChanged(75);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                ((ViewedUserCardBinding) ((ViewedUserCardModel) this.target).binding).frontView.setVisibility(View.GONE);
                break;
        }
    }
}
