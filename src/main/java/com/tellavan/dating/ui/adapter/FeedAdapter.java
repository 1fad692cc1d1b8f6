/*
 * Fills a RecyclerView with profile cards built from a list of Feed items, plus one trailing
 * footer row whose visibility follows a loading flag. Each card holder is bound as its own view
 * model: its Bindable getters supply name, age, verified flag and photo count. It loads avatars
 * through ImageLoaderHelper with a listener that shows a delayed spinner and pixelates unmoderated
 * images. Cards for users missing from the locally stored opened set show a blurred face first.
 * The first accepted tap flips the card and records the user as opened, and later taps go to
 * FeedCallback.onPhoto. A report dialog sends an abuse request and caches the user as blocked.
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
import com.tellavan.dating.databinding.ItemViewFeedBinding;
import com.tellavan.dating.databinding.ItemViewFeedFooterBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.image.ImageLoadingListener;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.User;
import com.tellavan.dating.pixelate.OnPixelateListener;
import com.tellavan.dating.pixelate.Pixelate;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.view.FlipListener;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Feed rows occupy positions 0 to size-1 and the footer sits at position size, so a list of 3
 * feeds yields getItemCount 4 while getItemCountWithoutEmpty still reports 3.
 */
public class FeedAdapter extends BaseRecyclerViewAdapter<Feed, ViewDataBinding> implements IEmptyCounterAdapter {

    /**
     * Compared with the persisted flip count by isFlipAccessed: counts 0 through 6 pass, 7 and
     * above do not.
     */
    public static final int FLIP_LIMIT = 7;
    /**
     * Loads that finish or fail within 1.5 seconds never show the progress spinner.
     */
    public static final int SHOW_PROGRESS_DELAY_MILLIS = 1500;
    /**
     * Returned only for the position equal to items.size(); onCreateViewHolder inflates the footer
     * layout for it.
     */
    public static final int FOOTER_VIEW = 1;

    /**
     * Taken from the RecyclerView on attach; getContext falls back to the application context
     * before that.
     */
    private Context context;
    private final FeedCallback callback;
    /**
     * Read only when the footer row is bound, so a change shows up at the footer's next bind.
     */
    private boolean showLoadingFooter;

    /**
     * Parent view for the snackbar shown after a successful abuse report.
     */
    private final View snackbarContainer;

    /**
     * Runs the delayed spinner posts from the image listener on the main thread, where they touch
     * views.
     */
    private final Handler handler;

    public FeedAdapter(FeedCallback callback, View snackbarContainer) {
        this.callback = callback;
        this.snackbarContainer = snackbarContainer;
        // Ids come from getItemId, so RecyclerView can keep holders matched to feeds across data
        // changes.
        setHasStableIds(true);
        items = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public int getItemCountWithoutEmpty() {
        return items.size();
    }

    /**
     * Stores the flag only and triggers no rebind itself.
     */
    public synchronized void setShowLoadingFooter(boolean show) {
        showLoadingFooter = show;
    }

    @Override
    public void onViewRecycled(@NonNull BaseItemViewHolder<Feed, ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // Only feed cards own the two avatar ImageViews; clearing both Glide requests stops a
        // pending load from landing in a holder already reused for another feed.
        if (holder.getBinding() instanceof ItemViewFeedBinding) {
            Glide.with(getContext().getApplicationContext())
                    .clear(((ItemViewFeedBinding) holder.getBinding()).ivAvatar);
            Glide.with(getContext().getApplicationContext())
                    .clear(((ItemViewFeedBinding) holder.getBinding()).ivAvatarBlurred);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder<Feed, ViewDataBinding> holder, int position) {
        // The footer position gets a null item, and only its root visibility is set from
        // showLoadingFooter.
        if (position < items.size()) {
            super.onBindViewHolder(holder, position);
        } else {
            holder.setItem(null);
            holder.getBinding().getRoot().setVisibility(showLoadingFooter ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Feeds with a string id get a long derived through Helper; feeds without one and the
        // footer fall back to the position, e.g. the footer of a 5-item list gets id 5.
        if (items != null && position < items.size()) {
            Feed feed = items.get(position);
            if (feed != null && feed.getId() != null) {
                return Helper.getUniqueLongFromString(feed.getId());
            }
        }

        return position;
    }

    @NonNull
    @Override
    public BaseItemViewHolder<Feed, ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Footer type gets the footer holder; every other view type gets a full feed card.
        if (viewType == FOOTER_VIEW) {
            ItemViewFeedFooterBinding binding = ItemViewFeedFooterBinding.inflate(layoutInflater, parent, false);
            return new FeedFooterViewHolder(binding);
        }

        ItemViewFeedBinding binding = ItemViewFeedBinding.inflate(layoutInflater, parent, false);
        return new FeedViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    private Context getContext() {
        // Lazily falls back to the application context when the adapter has not been attached yet.
        if (context == null) {
            context = BaseApplication.getAppContext();
        }

        return context;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        if(items == null) {
            return 0;
        }

        // An empty list shows nothing, not even the footer; otherwise one extra row is counted for
        // it.
        if (items.size() == 0) {
            return 0;
        }

        return items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return FOOTER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the footer layout only; onBindViewHolder always gives it a null item.
     */
    public static class FeedFooterViewHolder extends BaseItemViewHolder<Feed, ViewDataBinding> {
        FeedFooterViewHolder(ItemViewFeedFooterBinding binding) {
            super(binding);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    /**
     * Bound as the layout's view model in the constructor, so per-holder state lives here: last
     * accepted click time, the pending flip animator, the device user and whether the current card
     * is opened.
     */
    public class FeedViewHolder extends BaseItemViewHolder<Feed, ViewDataBinding> implements FeedViewHolderModel {

        /**
         * onPhoto ignores taps that come less than one second after the last accepted tap.
         */
        private static final long CLICK_THRESHOLD_TIME = 1000L;
        private static final int FLIP_DURATION_MILLIS = 700;

        private long lastClickTime = 0;
        private ValueAnimator flipAnimator;
        private User deviceUser;
        private boolean isCardOpened;

        FeedViewHolder(ItemViewFeedBinding binding) {
            super(binding);
            binding.setViewModel(this);

            // Both faces are sized from the shorter screen side: height is two thirds of it, and
            // width is half of it minus 5 times Helper.DP; e.g. a 1080 px side gives 720 px high
            // and 540 px minus that margin wide.
            int imageHeight = (int) (Helper.getMinDisplaySide() / 1.5f);
            int imageWidth = (int) (Helper.getMinDisplaySide() / 2 - (5 * Helper.DP));

            binding.ivLoadStubBlurred.getLayoutParams().height = imageHeight;
            binding.ivLoadStub.getLayoutParams().height = imageHeight;

            binding.ivAvatar.getLayoutParams().height = imageHeight;
            binding.ivAvatarBlurred.getLayoutParams().height = imageHeight;

            binding.ivLoadStubBlurred.getLayoutParams().width = imageWidth;
            binding.ivLoadStub.getLayoutParams().width = imageWidth;

            binding.ivAvatar.getLayoutParams().width = imageWidth;
            binding.ivAvatarBlurred.getLayoutParams().width = imageWidth;
            binding.clUserInfo.getLayoutParams().width = imageWidth;
            binding.clUserInfoBlurred.getLayoutParams().width = imageWidth;
        }

        @Override
        public void setItem(Feed item) {
            super.setItem(item);
            deviceUser = DataKeeper.getInstance().getUserSelf();
            Set<String> feedUsers = DataKeeper.getInstance().loadOpenedFeedUsers();
            // The opened set holds user ids as strings, so the numeric id is converted before the
            // lookup; a null item counts as not opened here.
            this.isCardOpened = item != null && feedUsers.contains(String.valueOf(item.getUserID()));

            if (!(itemBinding instanceof ItemViewFeedBinding)) return;

            ItemViewFeedBinding binding = (ItemViewFeedBinding) itemBinding;
            // User can be null
            boolean moderated = item == null || item.getUser() == null || item.getUser().isAvatarModerated();

            // Opened cards and null items show only the plain face and load just the plain avatar.
            if (isCardOpened || item == null) {
                binding.cvRootBlurred.setVisibility(View.GONE);
                binding.cvRoot.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().setCardAvatar(item, binding.ivAvatar, true, 0, false,
                        createImageListener(binding.ivAvatar, binding.ivLoadStub, moderated));

            } else {
                binding.cvRootBlurred.setVisibility(View.VISIBLE);
                binding.cvRoot.setVisibility(View.VISIBLE);

                // A new animator is built on each bind of a closed card, so a reused holder flips
                // for its current feed; FlipListener receives both card roots and the 0-to-1
                // value.
                flipAnimator = ValueAnimator.ofFloat(0f, 1f);
                FlipListener flipListener = new FlipListener(binding.cvRootBlurred, binding.cvRoot);
                flipAnimator.addUpdateListener(flipListener);
                flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipAnimator.setDuration(FLIP_DURATION_MILLIS);

                ImageLoaderHelper.getInstance().setCardAvatar(item, binding.ivAvatar, true, 0, false,
                        createImageListener(binding.ivAvatar, binding.ivLoadStub, moderated));

                // Same request as the plain load except that the boolean before the listener is
                // true, aimed at the blurred face with its own stub and listener.
                ImageLoaderHelper.getInstance().setCardAvatar(item, binding.ivAvatarBlurred, true, 0, true,
                        createImageListener(binding.ivAvatarBlurred, binding.ivLoadStubBlurred, moderated));
            }

            // Refreshes the bound properties after the item changes; the same four ids are
            // notified again when a flip ends.
            notifyPropertyChanged(273);
            notifyPropertyChanged(269);
            notifyPropertyChanged(263);
            notifyPropertyChanged(205);
        }

        /**
         * Each call makes a listener with its own isLoaded flag, so the plain and blurred loads
         * track completion separately.
         */
        private ImageLoadingListener createImageListener(final ImageView mainView, final ImageView stubView, final boolean moderated) {
            return new ImageLoadingListener() {
                private boolean isLoaded = false;

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // The spinner appears only if the load has not ended 1.5 seconds after
                    // starting; an image done after 800 ms never shows it.
                    getHandler().postDelayed(() -> {
                        if (isLoaded) return;

                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mainView.getContext());
                        circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE);
                        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        mainView.setBackground(circularProgressDrawable);

                        if (stubView != null) {
                            stubView.setVisibility(View.VISIBLE);
                        }
                    }, SHOW_PROGRESS_DELAY_MILLIS);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view) {
                    // Marking the load done first makes a still-pending spinner post return early;
                    // any spinner is then cleared and the stub photo is shown.
                    isLoaded = true;
                    mainView.setBackground(null);
                    stubView.setImageDrawable(ContextCompat.getDrawable(FeedAdapter.this.context, R.drawable.stub_man_photo));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Drawable loadedImage) {
                    // Ending the load cancels the effect of the delayed spinner post and removes a
                    // spinner already set as background.
                    isLoaded = true;
                    mainView.setBackground(null);

                    // Unmoderated avatars are pixelated at density 10 over the view's current
                    // size; the loaded drawable gets a CLEAR color filter so the original picture
                    // is not drawn as loaded.
                    if (!moderated) {

                        if (loadedImage instanceof BitmapDrawable) {
                            Bitmap initialBitmap = ((BitmapDrawable) loadedImage).getBitmap();
                            new Pixelate(initialBitmap).setArea(0, 0, mainView.getWidth(), mainView.getHeight()).setDensity(10).setListener(new OnPixelateListener() {
                                @Override
                                public void onPixelated(Bitmap bitmap, int rndId) {
                                    mainView.setImageBitmap(bitmap);
                                }
                            }).make();
                        }

                        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        loadedImage.setColorFilter(filter);
                    }
                }
            };
        }

        @Override
        public void onPhoto() {
            LogUtil.d("feedTag", "onPhoto clicked: " + item + ", isVip: " + deviceUser.isVip());

            // With a tap accepted at 10 000 ms elapsed, one at 10 600 ms is dropped and one at 11
            // 000 ms is accepted.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            // Opened cards pass the tap on with the holder's current adapter position; closed
            // cards log the unblur event and flip.
            if (isCardOpened) {
                if (item != null && callback != null) {
                    callback.onPhoto(item, getAdapterPosition());
                }
            } else {
                AnalyticsDataCollector.sendEventToAll(getContext(), Event.FEED_UNBLUR);
                flipCard();
            }
        }

        private void increaseFlipCount() {
            // Stores the count plus one, e.g. a stored 6 becomes 7, after which isFlipAccessed
            // returns false.
            int flipCount = DataKeeper.getInstance().getFlipCount();
            DataKeeper.getInstance().setFlipCount(flipCount + 1);
        }

        private boolean isFlipAccessed() {
            return DataKeeper.getInstance().getFlipCount() < FLIP_LIMIT;
        }

        public void flipCard() {
            // Does nothing when there is no animator or no item to flip.
            if (flipAnimator == null || item == null) {
                return;
            }

            // Item and animator are captured at flip time so the end callback records the right
            // user and can tell whether the holder was rebound meanwhile.
            final Feed flippedItem = item;
            final ValueAnimator animator = flipAnimator;
            flipAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flipped user is recorded as opened whether or not the holder still shows
                    // it.
                    DataKeeper.getInstance().addOpenedFeedUser(flippedItem.getUser());
                    // A holder rebound during the flip keeps the new card's state and animator.
                    if (flipAnimator != animator) return;
                    // Dropping the animator makes later flipCard calls on this holder return
                    // early.
                    isCardOpened = true;
                    flipAnimator.cancel();
                    flipAnimator.removeAllUpdateListeners();
                    flipAnimator = null;

                    if (!(itemBinding instanceof ItemViewFeedBinding)) return;
                    ItemViewFeedBinding binding = (ItemViewFeedBinding) itemBinding;

                    // Rotation and scale left by the animation are reset so both faces start
                    // upright and full-size when the holder is reused.
                    binding.cvRootBlurred.setVisibility(View.GONE);
                    binding.cvRootBlurred.setRotationY(0);
                    binding.cvRootBlurred.setScaleY(1);
                    binding.cvRootBlurred.setScaleX(1);

                    binding.cvRoot.setVisibility(View.VISIBLE);
                    binding.cvRoot.setRotationY(0);
                    binding.cvRoot.setScaleY(1);
                    binding.cvRoot.setScaleX(1);

                    notifyPropertyChanged(273);
                    notifyPropertyChanged(269);
                    notifyPropertyChanged(263);
                    notifyPropertyChanged(205);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            flipAnimator.start();
            // Set when the flip starts rather than when it ends, so any later accepted tap goes to
            // the callback instead of flipping again.
            isCardOpened = true;

            // The profile view is reported to the server only when the feed has a user.
            if (item.getUser() != null) {
                WebApi.getInstance().doView(item.getUser().getId());
            }
        }

        @Override
        public void onAbuse(View anchor) {
            if (item == null) return;
            // The anchor's context is cast to Activity for the dialog and to MainActivity for the
            // snackbar. On a successful response the user id is cached as blocked, and an
            // indefinite snackbar appears whose OK action posts the id string on the default
            // EventBus.
            MessageHelper.messageOkCancel((Activity) anchor.getContext(), R.string.report_abuse, R.string.report_abuse_question, R.string.yes, R.string.no, (dialog, which) -> {
                WebApi.getInstance().abuse(String.valueOf(item.getUserID()), new WebCallback<BaseResponse<JsonElement>>() {
                    @Override
                    public void success(BaseResponse<JsonElement> response) {
                        try {
                            if (response.isSuccess()) {
                                DataKeeper.getInstance().cacheBlocked(String.valueOf(item.getUserID()));
                                ViewUtils.displayCustomSnackBarWithAnchor(((MainActivity) anchor.getContext()),
                                        Snackbar.make(snackbarContainer, R.string.complaint_submitted, Snackbar.LENGTH_INDEFINITE)
                                                .setAction(R.string.str_ok,
                                                        v -> EventBus.getDefault().post(String.valueOf(item.getUserID())
                                                        )), true);
                            }
                        } catch (Exception e) {
                            // Exceptions in the success handler, such as a failed cast, are logged
                            // rather than thrown.
                            LogUtil.e("feedTag", "Report error: " + e);
                        }
                    }
                });
            }, null, R.style.AppTheme_Dialog_Warning);
        }

        @Bindable
        public boolean isVerified() {
            // The Bindable getters fall back to false or an empty string when the item or its user
            // is missing, so a holder without an item still binds.
            return item != null && item.getUser() != null && item.getUser().isVerified();
        }

        @Bindable
        public String getUserName() {
            return item != null && item.getUser() != null ? item.getUser().getName() : "";
        }

        @Bindable
        public String getUserAge() {
            // A comma and space precede the age, so the layout can join name and age as "Name,
            // 25".
            return item != null && item.getUser() != null ? ", " + item.getUser().getAge() : "";
        }

        @Bindable
        public String getPhotosCount() {
            if (item != null && item.getUser() != null && item.getUser().getPhotos() != null) {
                int photosCount = item.getUser().getPhotos().size();
                // The count both selects the plural form and fills its placeholder, e.g. 3 photos
                // pick the form for 3 in the current locale with 3 inserted.
                return BaseApplication.getInstance().getResources().getQuantityString(R.plurals.feed_photos, photosCount, photosCount);
            }

            return "";
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
