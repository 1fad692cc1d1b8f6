/*
 * Binds a list of User records to cards in a RecyclerView, where a user whose id is not in the
 * stored set of opened ids is shown as a blurred card over a sharp one. New data arrives through
 * updateItems, which merges rows by id, and rows are removed by object or by id. Each bound holder
 * loads both avatar versions through ImageLoaderHelper with a listener that shows delayed
 * progress, shows a stub on failure and pixelates unmoderated avatars. Tapping a card hands it to
 * the callback, flips it open for a VIP device user, or asks the callback for a purchase screen;
 * holders can also send an abuse report.
 */
package com.tellavan.dating.ui.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewIncomingLikeBinding;
import com.tellavan.dating.databinding.ItemViewIncomingLikeFooterBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.image.ImageLoadingListener;
import com.tellavan.dating.model.User;
import com.tellavan.dating.pixelate.OnPixelateListener;
import com.tellavan.dating.pixelate.Pixelate;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.view.FlipListener;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IncomingLikesAdapter extends BaseRecyclerViewAdapter<User, ItemViewIncomingLikeBinding>
        implements IEmptyCounterAdapter {

    /**
     * Delay before a spinner appears on a still-loading avatar, so loads that finish sooner never
     * show one.
     */
    public static final int SHOW_PROGRESS_DELAY_MILLIS = 1500;

    /**
     * Main-looper handler shared by all holders' image listeners for their delayed spinner posts.
     */
    private final Handler handler;
    private boolean isFirstLoadDone;
    /**
     * Set from the RecyclerView on attach; getContext falls back to the application context before
     * that.
     */
    private Context context;

    public final IncomingLikesCallback callback;
    private final View snackbarContainer;

    public boolean isFirstLoadDone() {
        return isFirstLoadDone;
    }

    public void setFirstLoadDone(boolean firstLoadDone) {
        isFirstLoadDone = firstLoadDone;
    }

    public IncomingLikesAdapter(IncomingLikesCallback callback, View snackbarContainer) {
        super();
        this.callback = callback;
        this.snackbarContainer = snackbarContainer;
        // Stable ids let RecyclerView match rows across changes through getItemId, which uses each
        // user's int id.
        setHasStableIds(true);
        this.items = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder<User, ItemViewIncomingLikeBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        if (items == null) return 0;
        return items.size();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Merges by id: each existing user takes the first entry in newData with the same id, that
     * entry is removed from newData, and the row is replaced and redrawn only when the two differ
     * by equals; what remains in newData is appended. Example: items [A, B] and newData [B2, C],
     * with B2 sharing B's id: B2 is taken out and replaces B at index 1 if not equal, then C is
     * appended. newData is changed in place, so the caller's list loses the matched entries.
     */
    public void updateItems(List<User> newData) {

        // --- Удаляем дубликаты из новых данных, которые уже есть в items, и обновляем позиции.
        for (int i = 0; i < items.size(); i++) {
            User oldUser = items.get(i);
            for (int j = 0; j < newData.size(); j++) {
                User newUser = newData.get(j);
                if (oldUser != null && newUser != null && newUser.getId().equals(oldUser.getId())) {
                    // The break below ends the inner loop right after this removal, so the shifted
                    // indices are never visited.
                    newData.remove(j);

                    if (!oldUser.equals(newUser)) {
                        items.set(i, newUser);
                        notifyItemChanged(i);
                    }

                    break;
                }
            }
        }

        // Only entries that matched no existing id reach here; duplicates inside newData itself
        // are not filtered.
        addItems(newData);
    }

    @Override
    public int getItemCountWithoutEmpty() {
        // Counts only loaded users and expects items to be non-null, which the constructor and
        // clearItems keep.
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull BaseItemViewHolder<User, ItemViewIncomingLikeBinding> holder) {
        super.onViewRecycled(holder);

        // Cancels pending Glide loads on both avatar views so a recycled holder does not later
        // show an image meant for its previous user.
        if (holder.getBinding() != null) {
            Glide.with(getContext().getApplicationContext()).clear(holder.getBinding().ivAvatar);
            Glide.with(getContext().getApplicationContext()).clear(holder.getBinding().ivAvatarBlurred);
        }
    }

    public void removeItem(User user) {
        if (items == null || items.isEmpty()) return;

        // indexOf matches by User.equals, not by id; removeItem(String) removes by id. It returns
        // -1 when absent, which the check below rejects.
        int position = items.indexOf(user);
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);

            LogUtil.d("incomingLikesTag", "Success removed position: " + position);
        }
    }

    public void clearItems() {
        // Replaces the list instead of clearing it, so a list reference obtained earlier keeps its
        // contents.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the position for out-of-range or null rows.
        if (items == null || position >= items.size()) return position;

        User user = items.get(position);
        if (user == null) return position;

        return user.getIntId();
    }

    @NonNull
    @Override
    public BaseItemViewHolder<User, ItemViewIncomingLikeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemViewIncomingLikeBinding viewBinding = ItemViewIncomingLikeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new IncomingLikeViewHolder(viewBinding);
    }

    /**
     * Linear search by id; gives -1 for a null id or when no user matches.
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

        int position = findUserIndex(userId);
        if (position >= 0 && position < items.size()) {
            items.remove(position);

            notifyItemRemoved(position);
            LogUtil.d("incomingLikesTag", "Success removed position: " + position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
    }

    private Context getContext() {
        if (context == null) {
            context = BaseApplication.getAppContext();
        }

        return context;
    }

    public static class IncomingLikeFooterViewHolder extends BaseItemViewHolder<User, ViewDataBinding> {
        IncomingLikeFooterViewHolder(ItemViewIncomingLikeFooterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * One card per user; the holder is also its own binding view model and is what the callback
     * receives as IncomingLikeViewModel.
     */
    public class IncomingLikeViewHolder extends BaseItemViewHolder<User, ItemViewIncomingLikeBinding>
            implements IncomingLikeViewModel {

        private static final int FLIP_DURATION_MILLIS = 700;
        /**
         * Taps within this many milliseconds of the last accepted tap are ignored.
         */
        private static final long CLICK_THRESHOLD_TIME = 1000;

        /**
         * Created unstarted in setItem only for cards not yet opened; flipCard starts it and the
         * end handler nulls it.
         */
        private ValueAnimator flipAnimator;
        private boolean isCardOpened;
        private User deviceUser;
        private long lastClickTime = 0;

        IncomingLikeViewHolder(ItemViewIncomingLikeBinding viewBinding) {
            super(viewBinding);
            viewBinding.setViewModel(this);

            // Sizes all four image views from the shorter screen side: with a shorter side of 1080
            // and DP of 3, height is 1080 / 1.5 = 720 and width is 540 - 30 = 510.
            int height = (int) ((float) Helper.getMinDisplaySide() / 1.5f);
            int width = (int) (Helper.getMinDisplaySide() / 2 - 10 * Helper.DP);

            viewBinding.ivLoadStubBlurred.getLayoutParams().height = height;
            viewBinding.ivLoadStub.getLayoutParams().height = height;

            viewBinding.ivAvatar.getLayoutParams().height = height;
            viewBinding.ivAvatarBlurred.getLayoutParams().height = height;

            viewBinding.ivLoadStubBlurred.getLayoutParams().width = width;
            viewBinding.ivLoadStub.getLayoutParams().width = width;

            viewBinding.ivAvatar.getLayoutParams().width = width;
            viewBinding.ivAvatarBlurred.getLayoutParams().width = width;
        }

        @Override
        public void setItem(User item) {
            super.setItem(item);

            if (itemBinding == null) return;

            ItemViewIncomingLikeBinding itemBinding = this.itemBinding;

            // The device user is reread on each bind; onPhoto and the failure stub depend on it.
            deviceUser = DataKeeper.getInstance().getUserSelf();

            final Set<String> openedUsers = DataKeeper.getInstance().loadOpenedUsers();
            // Opened state comes from the stored set of opened ids, so a card opened in an earlier
            // bind stays open when bound again.
            isCardOpened = item != null && item.getId() != null && openedUsers.contains(item.getId());

            // A null item counts as moderated, so no pixelation is applied for it.
            boolean isAvatarModerated = this.item == null || this.item.isAvatarModerated();

            if (isCardOpened || item == null) {
                itemBinding.cvRootBlurred.setVisibility(View.GONE);
                itemBinding.cvRoot.setVisibility(View.VISIBLE);

                // Показываем уже открытую карту
                ImageLoaderHelper.getInstance().setCardAvatar(item, itemBinding.ivAvatar,
                        true, 0, false,
                        createImageListener(itemBinding.ivAvatar, itemBinding.ivLoadStub, isAvatarModerated));
            } else {
                itemBinding.cvRootBlurred.setVisibility(View.VISIBLE);
                itemBinding.cvRoot.setVisibility(View.VISIBLE);
                // A fresh animator per bind ties the flip to this bind's two card views.
                flipAnimator = ValueAnimator.ofFloat(0f, 1f);
                FlipListener animatorListener = new FlipListener(itemBinding.cvRootBlurred, itemBinding.cvRoot);
                flipAnimator.addUpdateListener(animatorListener);

                flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipAnimator.setDuration(FLIP_DURATION_MILLIS);

                // Загружаем неразмытое изображение
                ImageLoaderHelper.getInstance().setCardAvatar(item, itemBinding.ivAvatar,
                        true, 0, false,
                        createImageListener(itemBinding.ivAvatar, itemBinding.ivLoadStub, isAvatarModerated));

                // Загружаем размытое изображение
                ImageLoaderHelper.getInstance().setCardAvatar(item, itemBinding.ivAvatarBlurred,
                        true, 0, true,
                        createImageListener(itemBinding.ivAvatarBlurred, itemBinding.ivLoadStubBlurred, isAvatarModerated));
            }

            notifyPropertyChanged(171);
        }

        /**
         * Слушатель загрузки: с задержкой показывает прогресс, при ошибке ставит заглушку,
         * а непромодерированный аватар пикселизирует.
         */
        private ImageLoadingListener createImageListener(final ImageView imageView,
                                                         final ImageView imageStubView,
                                                         final boolean isAvatarModerated) {
            // Each load gets its own listener, so isLoaded tracks one image request only.
            return new ImageLoadingListener() {

                private boolean isLoaded = false;

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // The spinner is skipped if the load has finished or failed by the time the
                    // delay ends; a load completing after 800 ms sets isLoaded first, so nothing
                    // is shown.
                    getHandler().postDelayed(() -> {
                        if (isLoaded) return;

                        // Отображаем системный CircularProgressDrawable
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                        circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE);
                        circularProgressDrawable.setColorSchemeColors(Color.WHITE);

                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();

                        // The spinner is set as the background so it shows behind the image until
                        // a result clears it.
                        imageView.setBackground(circularProgressDrawable);

                        if (imageStubView != null) {
                            imageStubView.setVisibility(View.VISIBLE);
                        }

                    }, SHOW_PROGRESS_DELAY_MILLIS);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view) {
                    isLoaded = true;

                    // Removes the spinner whether or not it was ever shown.
                    imageView.setBackground(null);

                    // A device user who is not male gets the male stub; a male or unknown device
                    // user gets the female stub.
                    final int stubId = deviceUser != null && !deviceUser.isMan() ? R.drawable.stub_man_photo : R.drawable.stub_woman_photo;
                    imageStubView.setImageDrawable(ContextCompat.getDrawable(context, stubId));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Drawable loadedImage) {
                    isLoaded = true;

                    imageView.setBackground(null);

                    // Unmoderated avatars are never shown as loaded: bitmaps are pixelated into
                    // the view and the loaded drawable itself is cleared.
                    if (!isAvatarModerated) {

                        if (loadedImage instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) loadedImage).getBitmap();

                            // Pixelation covers the view's current width and height, and each
                            // result passed to the listener replaces the view's image.
                            new Pixelate(bitmap)
                                    .setArea(0, 0, imageView.getWidth(), imageView.getHeight())
                                    .setDensity(10)
                                    .setListener(new OnPixelateListener() {
                                        @Override
                                        public void onPixelated(Bitmap resultBitmap, int progress) {
                                            imageView.setImageBitmap(resultBitmap);
                                        }
                                    })
                                    .make();
                        }

                        // CLEAR mode makes the drawable draw nothing, so an unmoderated image that
                        // is not a bitmap stays hidden too.
                        loadedImage.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR));
                    }
                }
            };
        }

        @Override
        public void onPhoto() {
            // Nothing happens until setItem has found a device user.
            if (deviceUser == null) return;

            LogUtil.d("incomingLikesTag", "onPhoto clicked: " + this.item);

            // elapsedRealtime is monotonic, so clock changes do not affect this; with an accepted
            // tap at 5000 ms, a tap at 5600 ms is ignored and does not reset the timer, so one at
            // 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            if (this.isCardOpened) { // Уже открыли, просто переходим
                if (item != null && callback != null) {
                    callback.onPhoto(item, getAdapterPosition());
                }
            } else { // VIP открывает карточку сразу, остальным предлагаем покупку

                // The unblur event is sent for every tap on an unopened card, before the VIP
                // check.
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.LIKES_UNBLUR);

                if (deviceUser.isVip()) {
                    flipCard();
                } else if (this.item != null && callback != null) { // Открываем экран покупки

                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.LIKES_UNBLUR_VIPREQUIRED);
                    callback.openPurchaseScreen(this, getAdapterPosition());
                }

            }
        }

        /**
         * Does nothing for cards bound as already opened, since they have no animator. The user
         * and the animator are captured so that, if the holder is rebound during the flip, the end
         * handler still stores the right user but leaves the new user's views alone. isCardOpened
         * is set as soon as the flip starts, so a further tap goes to callback.onPhoto, and the
         * view is sent to the server at the start, not at the end.
         */
        public void flipCard() {
            if (this.flipAnimator != null && item != null) {
                final User flippedUser = item;
                final ValueAnimator animator = flipAnimator;
                flipAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The opened state is persisted only when the animation ends. A cancelled
                        // flip is never stored.
                        // Заносим пользователя в память об открытых
                        DataKeeper.getInstance().addOpenedUser(flippedUser);

                        // Освобождаем память...
                        animator.cancel();
                        // Removing update listeners drops the FlipListener's references to the
                        // card views.
                        animator.removeAllUpdateListeners();
                        // Clears the field only if setItem has not already put a new animator
                        // there.
                        if (flipAnimator == animator) flipAnimator = null;

                        // Stops here if the holder now shows another user.
                        if (IncomingLikeViewHolder.this.item != flippedUser) return;
                        IncomingLikeViewHolder.this.isCardOpened = true;

                        // instanceof is false for null, so this also stops when no binding is
                        // present.
                        if (!(itemBinding instanceof ItemViewIncomingLikeBinding)) return;

                        ItemViewIncomingLikeBinding itemBinding = IncomingLikeViewHolder.this.itemBinding;

                        // Resets rotation and scale on both cards so they look normal on later
                        // binds.
                        itemBinding.cvRootBlurred.setVisibility(View.GONE);
                        itemBinding.cvRootBlurred.setRotationY(0f);
                        itemBinding.cvRootBlurred.setScaleY(1f);
                        itemBinding.cvRootBlurred.setScaleX(1f);

                        itemBinding.cvRoot.setVisibility(View.VISIBLE);
                        itemBinding.cvRoot.setRotationY(0f);
                        itemBinding.cvRoot.setScaleY(1f);
                        itemBinding.cvRoot.setScaleX(1f);

                        notifyPropertyChanged(171);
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

                WebApi.getInstance().doView(this.item.getId());
            }
        }

        @Override
        public void onAbuse(View v) {

            // The reported user is captured so a rebind during the dialog or request cannot change
            // who is reported or blocked. v's context must be an IncomingLikesActivity, since it
            // is cast to Activity here and to IncomingLikesActivity below.
            if (item == null) return;
            final User reportedUser = item;

            MessageHelper.messageOkCancel((Activity) v.getContext(), R.string.report_abuse,
                    R.string.report_abuse_question, R.string.yes, R.string.no, (dialogInterface, i) -> WebApi.getInstance().abuse(reportedUser.getId(),
                            new WebCallback<BaseResponse<JsonElement>>() {
                                @Override
                                public void success(BaseResponse<JsonElement> response) {
                                    // Only a response that reports success caches the user as
                                    // blocked and shows the notice; other responses change
                                    // nothing.
                                    if (response.isSuccess()) {
                                        DataKeeper.getInstance().cacheBlocked(reportedUser.getId());

                                        Snackbar complaintMessage;

                                        // The snackbar stays until it is dismissed; its OK action
                                        // posts the reported id as a String on the default
                                        // EventBus.
                                        complaintMessage = Snackbar.make(
                                                snackbarContainer,
                                                R.string.complaint_submitted,
                                                Snackbar.LENGTH_INDEFINITE
                                        ).setAction(R.string.str_ok, view -> EventBus.getDefault().post(reportedUser.getId()));

                                        ViewUtils.displayCustomSnackBarWithAnchor((IncomingLikesActivity) v.getContext(), complaintMessage, true);
                                    }
                                }
                            }), null, R.style.AppTheme_Dialog_Warning);
        }

        @Bindable
        @Override
        public boolean isMorePhotos() {
            // True only with at least two photos.
            return item != null && item.getPhotos() != null && item.getPhotos().size() > 1;
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
