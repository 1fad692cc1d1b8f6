/*
 * Shows the users who viewed this profile as flip cards, with null entries in the list standing
 * for placeholders. A card whose user id is in openedUsers shows the plain avatar. Any other card
 * shows a blurred avatar over the plain one. When deviceUser.isVip() is true, tapping a closed
 * card runs a 700 ms flip, stores the user through DataKeeper and calls WebApi.doView; otherwise
 * the tap goes to the purchase callback. updateItems merges incoming users by id and passes the
 * rest to addItems. addItems swaps placeholders for real users or, when nothing remains, inserts
 * seven placeholders and turns scrolling off through the layout manager and decor listener.
 */
package com.tellavan.dating.ui.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewUserFlipBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.fragment.meetings.IDecorListener;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;
import com.tellavan.dating.ui.view.FlipListener;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ViewFlipUserAdapter extends BaseRecyclerViewAdapter<User, ItemViewUserFlipBinding> implements IEmptyCounterAdapter {

    private final IViewUserCallback callback;
    private final IDecorListener decorListener;

    private RecyclerView recyclerView;
    /**
     * Snapshot of opened user ids read by every holder in setItem; it is loaded at construction
     * and reloaded only in updateItems, so ids saved by flipCard appear here only after the next
     * updateItems.
     */
    private Set<String> openedUsers = DataKeeper.getInstance().loadViewUsers();

    public ViewFlipUserAdapter(IViewUserCallback callback, IDecorListener decorListener) {
        super();
        this.callback = callback;
        this.decorListener = decorListener;
        // Stable ids rely on getItemId returning the same value for a row while it stays in the
        // list.
        setHasStableIds(true);
        this.items = new ArrayList<>();
    }

    /**
     * Mutates the caller's list: each incoming user whose id matches a current item is removed
     * from it, and only the rest are appended. Example: items [A, B], users [B', C] gives B
     * replaced by B' if not equal, then users becomes [C] and C is appended.
     */
    public void updateItems(List<User> users) {

        for (int i = 0; i < items.size(); i++) {

            User item = items.get(i);

            for(int j = 0; j < users.size(); j++) {
                User lastUser = users.get(j);

                if(item != null && lastUser != null) {
                    if(lastUser.getId().equals(item.getId())) {
                        // The break right after removal is required, since removing index j shifts
                        // the remaining users and continuing the loop would skip one.
                        users.remove(j);

                        // Данные пользователя могли измениться, вызываем обновление
                        if(!item.equals(lastUser)) {
                            items.set(i, lastUser);
                            notifyItemChanged(i);
                        }

                        break;
                    }
                }
            }

        }

        // Reloaded before addItems so holders bound for the new rows see the latest opened ids.
        openedUsers = DataKeeper.getInstance().loadViewUsers();
        addItems(users);
    }

    @Override
    public int getItemCountWithoutEmpty() {

        int count = countEmpty();

        // Example: items [null, null, A] gives 3 - 2 = 1.
        return items.size() - count;
    }

    private int countEmpty() {

        int count = 0;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null)
                count++;
        }

        return count;
    }

    @Override
    public void onViewRecycled(@NonNull BaseItemViewHolder<User, ItemViewUserFlipBinding> holder) {
        super.onViewRecycled(holder);

        // Both avatar views are cleared so that a late image request from the previous user cannot
        // land in a reused holder.
        Glide.with(getContext().getApplicationContext()).clear(holder.getBinding().ivAvatar);
        Glide.with(getContext().getApplicationContext()).clear(holder.getBinding().ivAvatarBlurred);
    }

    /**
     * Matches by User.equals, unlike the String overload below, which matches by id.
     */
    public void removeItem(User item) {

        if (items == null || items.isEmpty()) return;

        int indexToRemove = items.indexOf(item);

        // indexOf returns -1 when the item is absent, and the range check then skips removal.
        if (indexToRemove >= 0 && indexToRemove < items.size()) {
            items.remove(indexToRemove);
            // Уведомляем адаптер об удалении
            notifyItemRemoved(indexToRemove);

            LogUtil.d("profileViewsTag", "Success removed position: " + indexToRemove);
        }
    }

    /**
     * Replaces the list without adding placeholders and without changing the scrolling state.
     */
    public void clearItems() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        User item = items.get(position);
        // Placeholders have no user, so their position serves as the id.
        return item != null ? item.getIntId() : position;
    }

    @NonNull
    @Override
    public ViewUserFlipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewUserFlipBinding binding = ItemViewUserFlipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewUserFlipHolder(binding);
    }

    /**
     * Skips null placeholders; returns -1 for a null id or no match.
     */
    private int findUserIndex(String userId) {

        if (userId == null) return -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).getId().equals(userId)) {
                return i;
            }
        }

        return -1;
    }

    public void removeItem(String userId) {

        if (items == null || items.isEmpty()) return;

        int indexToRemove = findUserIndex(userId);

        if (indexToRemove >= 0 && indexToRemove < items.size()) {
            items.remove(indexToRemove);
            // Уведомляем адаптер об удалении
            notifyItemRemoved(indexToRemove);

            LogUtil.d("profileViewsTag", "Success removed position: " + indexToRemove);
        }
    }

    private Context context;

    /**
     * Falls back to the application context until onAttachedToRecyclerView stores the
     * RecyclerView's context.
     */
    private Context getContext() {

        if (context == null) {
            context = BaseApplication.getAppContext();
        }

        return context;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Placeholders are always removed first. Non-empty users are appended and scrolling is turned
     * on. An empty call that leaves the list empty adds seven placeholders and locks scrolling. An
     * empty call with real rows left changes nothing else. Example: seven placeholders plus users
     * [] end as seven new placeholders.
     */
    @Override
    public void addItems(List<User> users) {

        int countEmpty = countEmpty();
        int sizeToAdd = users.size();

        if (countEmpty > 0) {
            // Удаляем заглушки
            removeAllEmpty();
        }

        int sizeResult = items.size();

        if (sizeToAdd > 0) {
            super.addItems(users);

            setScrollingEnabled(true);
            return;
        }

        if (sizeResult == 0) {

            // Создаем заглушки
            super.addItems(UserViewItem.generateEmptyUsers(7));

            setScrollingEnabled(false);
        }
    }

    /**
     * Removal goes through the iterator so the list can be changed while it is being walked; no
     * notify call is made here.
     */
    public void removeAllEmpty() {
        Iterator<User> iterator = items.iterator();
        while (iterator.hasNext()) {
            User item = iterator.next();
            if (item == null) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }

    /**
     * Does nothing before attachment or without a decor listener; the scroll lock applies only to
     * a FixedLinearLayoutManager, while over-scroll is toggled in either case.
     */
    public void setScrollingEnabled(boolean enabled) {

        if (recyclerView != null && decorListener != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager instanceof FixedLinearLayoutManager) {
                ((FixedLinearLayoutManager) layoutManager).setScrollEnabled(enabled);
            }

            decorListener.enableOverScroll(enabled);
        }
    }


    public class ViewUserFlipHolder extends BaseItemViewHolder<User, ItemViewUserFlipBinding> implements IViewUserViewModel {

        /**
         * True when the bound user's id was in openedUsers at bind time, or once flipCard has
         * started.
         */
        private boolean isCardOpened;
        private User deviceUser;
        /**
         * Created only when a closed card is bound and set to null at the end of a flip; flipCard
         * does nothing while it is null.
         */
        private ValueAnimator flipAnimator;

        private static final int FLIP_DURATION_MILLIS = 700;

        private long lastClickTime = 0;
        /**
         * Taps less than 1000 ms after the last accepted tap are dropped.
         */
        private static final long CLICK_THRESHOLD_TIME = 1000;

        ViewUserFlipHolder(ItemViewUserFlipBinding itemBinding) {

            super(itemBinding);

            // The holder is its own binding view model, so taps bound in the layout reach onPhoto.
            itemBinding.setViewModel(this);
        }

        @Override
        public void setItem(User item) {
            super.setItem(item);

            // A null item is a placeholder, so both avatar frames are hidden.
            if (item == null) {
                itemBinding.flRoot.setVisibility(View.GONE);
                itemBinding.flRootBlurred.setVisibility(View.GONE);

                return;
            }

            // The device user is read at bind time, and onPhoto later uses it to decide between
            // flipping and the purchase screen.
            deviceUser = DataKeeper.getInstance().getUserSelf();

            isCardOpened = item.getId() != null && openedUsers.contains(item.getId());

            if (isCardOpened) {
                // Открытые аватарки
                itemBinding.flRootBlurred.setVisibility(View.GONE);
                itemBinding.flRoot.setVisibility(View.VISIBLE);

                int avatarSizePx = context.getResources().getDimensionPixelSize(R.dimen.avatar_feed_profile_size);

                ImageLoaderHelper.getInstance().setCircleAvatar(item, itemBinding.ivAvatar, true, avatarSizePx, avatarSizePx, null, false, 0, null, null);

            } else {
                // Отображаем размытое фото, даже если пользователь не VIP
                itemBinding.flRootBlurred.setVisibility(View.VISIBLE);
                itemBinding.flRoot.setVisibility(View.VISIBLE);

                // The animator is built at bind time but started only by flipCard; FlipListener
                // receives values from 0 to 1 with the blurred and plain frames.
                flipAnimator = ValueAnimator.ofFloat(0f, 1f);
                FlipListener listener = new FlipListener(itemBinding.flRootBlurred, itemBinding.flRoot);
                flipAnimator.addUpdateListener(listener);
                flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipAnimator.setDuration(FLIP_DURATION_MILLIS);

                // Загружаем обычное и размытое фото
                int avatarSizePx = context.getResources().getDimensionPixelSize(R.dimen.avatar_feed_profile_size);

                ImageLoaderHelper.getInstance().setCircleAvatar(item, itemBinding.ivAvatar, true, avatarSizePx, avatarSizePx, null, false, 0, null, null);

                ImageLoaderHelper.getInstance().setCircleAvatar(item, itemBinding.ivAvatarBlurred, true, avatarSizePx, avatarSizePx, null, false, 0, null, null, true);
            }

            itemBinding.executePendingBindings();
            notifyPropertyChanged(71);

        }

        @Override
        public void onPhoto() {

            LogUtil.d("profileViewsTag", "onPhoto clicked: " + item);

            long currentTime = SystemClock.elapsedRealtime();

            // Example: accepted taps at 0 ms and 1200 ms, with a tap at 600 ms ignored;
            // lastClickTime moves only on accepted taps, so the window counts from the last
            // accepted one.
            if (currentTime - lastClickTime < CLICK_THRESHOLD_TIME) {
                // Ignore spammed click
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            if (isCardOpened) {

                // Карточка открыта
                if (item != null && callback != null) {
                    // Opened cards pass the tap to the callback together with the holder's current
                    // adapter position.
                    callback.onPhoto(item, getAdapterPosition());
                }

            } else {

                // VIP может открыть
                if (deviceUser.isVip()) {
                    flipCard();
                    return;
                }

                // Предложить купить вип
                if (item != null && callback != null) {
                    callback.openPurchaseScreen(this, getAdapterPosition());
                }

            }

        }

        @Override
        @Bindable
        public boolean isEmpty() {
            return item == null;
        }

        /**
         * isCardOpened is set and doView is sent as soon as the flip starts, so a tap during the
         * 700 ms animation goes to callback.onPhoto instead of flipping again.
         */
        public void flipCard() {

            if (flipAnimator == null || item == null) {
                return;
            }

            // Item and animator are captured so that the end listener still records the right user
            // if the holder is rebound to another user mid-flip.
            final User flippedUser = item;
            final ValueAnimator animator = flipAnimator;

            flipAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    itemBinding.flRoot.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Запоминаем открытый профиль
                    DataKeeper.getInstance().addViewedUser(flippedUser);

                    // A rebind replaced flipAnimator, so this run only detaches its own update
                    // listener and leaves the new card's views untouched.
                    if (animator != flipAnimator) {
                        animator.removeAllUpdateListeners();
                        return;
                    }

                    isCardOpened = true;

                    flipAnimator.cancel();
                    flipAnimator.removeAllUpdateListeners();
                    flipAnimator = null;

                    // Rotation and scale are reset on both frames so the next bind of this holder
                    // starts from upright, unscaled views.
                    itemBinding.flRootBlurred.setVisibility(View.GONE);
                    itemBinding.flRootBlurred.setRotationY(0);
                    itemBinding.flRootBlurred.setScaleY(1);
                    itemBinding.flRootBlurred.setScaleX(1);
                    itemBinding.flRoot.setVisibility(View.VISIBLE);
                    itemBinding.flRoot.setRotationY(0);
                    itemBinding.flRoot.setScaleY(1);
                    itemBinding.flRoot.setScaleX(1);

                    itemBinding.executePendingBindings();
                    notifyPropertyChanged(71);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            flipAnimator.start();

            isCardOpened = true;

            WebApi.getInstance().doView(item.getId());
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
