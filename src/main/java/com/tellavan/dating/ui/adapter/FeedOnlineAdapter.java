/*
 * Shows a feed of online users as data-bound cards, followed by one trailing footer row that can
 * show a loading indicator. Counting, view types and binding work together: a non-empty list
 * reports one extra position, that position gets the footer view type, and it is bound with a null
 * user whose visibility follows showLoadingFooter. Each user card holder is its own binding view
 * model. It loads the avatar through ImageLoaderHelper with a listener that shows a delayed
 * spinner and pixelates unmoderated photos, and it sends photo and abuse taps to the
 * FeedOnlineCallback or to a confirmation dialog. All holders share the main-thread Handler and
 * the context captured when the adapter is attached.
 */
package com.tellavan.dating.ui.adapter;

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
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewFeedFooterBinding;
import com.tellavan.dating.databinding.ItemViewFeedOBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.image.ImageLoadingListener;
import com.tellavan.dating.model.User;
import com.tellavan.dating.pixelate.OnPixelateListener;
import com.tellavan.dating.pixelate.Pixelate;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineCallback;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import unnamed.ViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FeedOnlineAdapter extends BaseRecyclerViewAdapter<User, ViewDataBinding> implements IEmptyCounterAdapter {

    /**
     * View type returned for the position after the last user; onCreateViewHolder compares against
     * it to inflate the footer layout instead of a user card.
     */
    public static final int FOOTER_VIEW = 1;
    public static final int FLIP_LIMIT = 7;
    /**
     * Delay before the avatar spinner appears, so loads that finish sooner never show it.
     */
    public static final int SHOW_PROGRESS_DELAY_MILLIS = 1500;

    /**
     * Set from the RecyclerView when the adapter is attached and read through getContext, which
     * falls back to the application context; the image-failure path reads the field directly.
     */
    private Context context;
    private final FeedOnlineCallback callback;
    private final View snackbarContainer;

    /**
     * Bound to the main looper, so the runnables the image listeners post run on the UI thread,
     * where they change views.
     */
    private final Handler handler;

    /**
     * Read only when the footer row is bound, so a change shows once that row is bound again.
     */
    private boolean showLoadingFooter;

    public synchronized void setShowLoadingFooter(boolean showLoading) {
        showLoadingFooter = showLoading;
    }

    public FeedOnlineAdapter(FeedOnlineCallback callback, View snackbarContainer) {

        this.callback = callback;
        this.snackbarContainer = snackbarContainer;

        // Stable ids come from getItemId; items starts as an empty list so counting and binding
        // work before any data arrives.
        setHasStableIds(true);
        items = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public int getItemCountWithoutEmpty() {

        // Counts only the users, without the footer row that getItemCount adds.
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull BaseItemViewHolder<User, ViewDataBinding> holder) {
        super.onViewRecycled(holder);

        // Only user cards have an avatar; clearing its Glide request stops a pending load for the
        // previous user from landing in the reused view.
        if (holder.getBinding() instanceof ItemViewFeedOBinding)
            Glide.with(getContext().getApplicationContext()).clear(((ItemViewFeedOBinding) holder.getBinding()).ivAvatar);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder<User, ViewDataBinding> holder, int position) {

        // Positions past the user list are the footer: with 10 users, position 10 gets a null item
        // and is shown or hidden by showLoadingFooter.
        if (position < items.size())
            super.onBindViewHolder(holder, position);
        else {
            holder.setItem(null);
            holder.getBinding().getRoot().setVisibility(showLoadingFooter ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {

        if (items != null && position < items.size()) {
            User user = items.get(position);
            // Uses the user's numeric id; users without an id, and the footer, fall back to their
            // position.
            if (user != null && user.getId() != null)
                return user.getIntId();
        }

        return position;
    }

    @NonNull
    @Override
    public BaseItemViewHolder<User, ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == FOOTER_VIEW) {
            ItemViewFeedFooterBinding dataBinding = ItemViewFeedFooterBinding.inflate(layoutInflater, parent, false);
            return new FeedFooterViewHolder(dataBinding);
        }

        ItemViewFeedOBinding dataBinding = ItemViewFeedOBinding.inflate(layoutInflater, parent, false);
        return new FeedViewHolder(dataBinding);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    private Context getContext() {

        // Before the adapter is attached there is no RecyclerView context, so the application
        // context is used.
        if (context == null)
            context = BaseApplication.getAppContext();

        return context;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {

        if (items == null)
            return 0;

        // An empty list shows nothing, not even the footer; otherwise one extra row is added, so
        // 10 users give 11 rows.
        if (items.size() == 0)
            return 0;

        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The position just after the last user is the footer; every other position takes the base
        // class's type.
        if (position == items.size())
            return FOOTER_VIEW;

        return super.getItemViewType(position);
    }

    public class FeedViewHolder extends BaseItemViewHolder<User, ViewDataBinding> implements FeedViewHolderModel {

        private static final long CLICK_THRESHOLD_TIME = 1000;
        private long lastClickTime = 0;

        FeedViewHolder(ItemViewFeedOBinding binding) {

            super(binding);

            binding.setViewModel(this);

            // Card size comes from the shorter display side: with 1080 px, the height is 720 and
            // the width is 540 minus five DP units. Both image views and the info block use it.
            int height = (int) (Helper.getMinDisplaySide() / 1.5f);
            int width = (int) (Helper.getMinDisplaySide() / 2 - 5 * Helper.DP);

            binding.ivLoadStub.getLayoutParams().height = height;
            binding.ivAvatar.getLayoutParams().height = height;
            binding.ivLoadStub.getLayoutParams().width = width;
            binding.ivAvatar.getLayoutParams().width = width;
            binding.clUserInfo.getLayoutParams().width = width;
        }

        @Override
        public void setItem(User item) {

            super.setItem(item);

            if (!(itemBinding instanceof ItemViewFeedOBinding))
                return;

            ItemViewFeedOBinding binding = (ItemViewFeedOBinding) itemBinding;

            // A null item counts as moderated, so it is never pixelated.
            boolean isModerated = item == null || item.isAvatarModerated();

            ImageLoaderHelper.getInstance().setCardAvatar(
                    item,
                    binding.ivAvatar,
                    true,
                    0,
                    false,
                    createImageListener(binding.ivAvatar, binding.ivLoadStub, isModerated));

            // Makes the binding re-read these bound properties for the new item.
            notifyPropertyChanged(273);
            notifyPropertyChanged(269);
            notifyPropertyChanged(263);
            notifyPropertyChanged(205);
        }

        private ImageLoadingListener createImageListener(final ImageView mainView, final ImageView stub, boolean isModerated) {

            return new ImageLoadingListener() {

                // Either completion callback sets this, so a delayed spinner runnable that has not
                // run yet does nothing.
                private boolean isLoaded = false;

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                    // The spinner is posted with a delay rather than shown at once; when it runs,
                    // it draws as the avatar's background and reveals the stub.
                    getHandler().postDelayed(() -> {

                        if (isLoaded)
                            return;

                        CircularProgressDrawable drawable = new CircularProgressDrawable(mainView.getContext());
                        drawable.setStyle(CircularProgressDrawable.LARGE);
                        drawable.setColorSchemeColors(Color.WHITE);
                        drawable.setCenterRadius(30f);
                        drawable.start();
                        mainView.setBackground(drawable);
                        if (stub != null) stub.setVisibility(View.VISIBLE);

                    }, SHOW_PROGRESS_DELAY_MILLIS);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view) {

                    // Failure also counts as loaded, so no spinner appears later; the stub shows a
                    // placeholder drawable.
                    isLoaded = true;
                    mainView.setBackground(null);
                    stub.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.stub_woman_photo));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Drawable loadedImage) {

                    isLoaded = true;
                    mainView.setBackground(null);

                    // Avatars that are not moderated yet are shown pixelated and the original is cleared
                    if (!isModerated) {
                        if (loadedImage instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) loadedImage).getBitmap();
                            // Pixelates over the view's current width and height with density 10;
                            // the listener swaps the pixelated bitmap into the avatar.
                            new Pixelate(bitmap).setArea(0, 0, mainView.getWidth(), mainView.getHeight()).setDensity(10).setListener(new OnPixelateListener() {
                                @Override
                                public void onPixelated(Bitmap pixelated, int area) {
                                    mainView.setImageBitmap(pixelated);
                                }
                            }).make();
                        }

                        // This also runs when the image is not a BitmapDrawable, so such an
                        // unmoderated image is drawn blank instead of unpixelated.
                        loadedImage.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR));
                    }
                }
            };
        }

        public void onVideoCall() {

            if (callback != null)
                callback.onVideoCall(item);
        }

        @Override
        public void onPhoto() {

            // Debounce on the monotonic clock: taps at 5000 ms and 5600 ms differ by 600, so the
            // second is ignored, while a tap at 6100 passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
                return;
            }

            // The time is recorded before the null checks, so even a tap that does nothing starts
            // a new one-second window.
            lastClickTime = SystemClock.elapsedRealtime();

            if (item == null || callback == null)
                return;

            // getBindingAdapterPosition gives NO_POSITION if the holder is no longer bound to this
            // adapter.
            callback.onPhoto(item, getBindingAdapterPosition());
        }

        @Override
        public void onAbuse(View anchor) {

            if (item == null)
                return;

            // The anchor's context must be an Activity for the dialog. The positive button sends
            // the report with the user id as a String, and the negative button only closes it.
            MessageHelper.messageOkCancel(
                    (Activity) anchor.getContext(),
                    R.string.report_abuse,
                    R.string.report_abuse_question,
                    R.string.yes,
                    R.string.no,
                    (dialog, which) ->
                            WebApi.getInstance().abuse(String.valueOf(item.getId()), new WebCallback<BaseResponse<JsonElement>>() {
                                @Override
                                public void success(BaseResponse<JsonElement> response) {

                                    try {
                                        // On success the user id is cached as blocked and an
                                        // indefinite snackbar is shown; its OK action posts the id
                                        // as a String event on the default EventBus.
                                        if (response.isSuccess()) {

                                            DataKeeper.getInstance().cacheBlocked(String.valueOf(item.getId()));

                                            ViewUtils.displayCustomSnackBarWithAnchor(
                                                    (MainActivity) anchor.getContext(),
                                                    Snackbar.make(snackbarContainer, R.string.complaint_submitted, Snackbar.LENGTH_INDEFINITE).setAction(R.string.str_ok, v -> EventBus.getDefault().post(String.valueOf(item.getId()))),
                                                    true);
                                        }

                                    } catch (Exception e) {
                                        // Any exception in the success path, including a failed
                                        // cast of the anchor's context to MainActivity, is only
                                        // logged.
                                        LogUtil.e("feedTag", "Report error: " + e);
                                    }
                                }
                            }), null, R.style.AppTheme_Dialog_Warning);
        }

        @Bindable
        public boolean isVerified() {

            if (item == null)
                return false;

            return item.isVerified();
        }

        @Bindable
        public String getUserName() {

            if (item == null)
                return "";

            return item.getName();
        }

        @Bindable
        public String getUserAge() {

            if (item == null)
                return "";

            // Formatted to follow the name, so age 25 gives ", 25".
            return ", " + item.getAge();
        }

        @Bindable
        public String getPhotosCount() {

            if (item == null || item.getPhotos() == null)
                return "";

            int photos = item.getPhotos().size();
            // The photo count selects the plural form and is also its format argument; a null
            // photo list shows nothing.
            return BaseApplication.getInstance().getResources().getQuantityString(R.plurals.feed_photos, photos, photos);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    /**
     * Has no bindable properties; onBindViewHolder always sets its item to null and only toggles
     * its visibility.
     */
    public static class FeedFooterViewHolder extends BaseItemViewHolder<User, ViewDataBinding> {

        FeedFooterViewHolder(ItemViewFeedFooterBinding binding) {
            super(binding);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
