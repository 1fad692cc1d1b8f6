/*
 * Data binding adapters that map custom layout attributes onto views: they resize views, change
 * margins, padding and constraint bias, push text and colors through TextSource and
 * TextColorSource, set DatePicker and TimePicker values from epoch milliseconds, and load network
 * photos and avatars through Glide or ImageLoaderHelper with optional blur and progress
 * indicators. Every method is static, and the binding framework picks the adapter whose attribute
 * names and parameter types match the layout expression. The only state lives inside each call:
 * the listener built in imageUrlProgressDelay keeps its handler and runnable so that a pending
 * progress spinner can be withdrawn once loading ends.
 */
package com.tellavan.dating.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tellavan.dating.R;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.FixedBlurTransformation;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.image.ImageLoadingListener;
import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.ui.adapter.base.IListAdapter;
import com.tellavan.dating.ui.view.customrecyclers.BaseRecyclerView;

import java.util.Calendar;
import java.util.List;

public class GeneralBindingsAdapters {

    /**
     * Delay before the spinner appears in imageUrlProgressDelay, so a load that finishes within
     * 1.5 seconds never shows it.
     */
    public static final int SHOW_PROGRESS_DELAY_MILLIS = 1_500;

    public static final String BINDINGS_TAG = "bindingsTag";

    /**
     * Writes the height straight into the existing layout params, so the value is in pixels; the
     * view must already have layout params, and setLayoutParams makes the parent lay it out again.
     */
    @BindingAdapter(value = {"height"}, requireAll = true)
    public static void changeHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Float overload for dimension expressions; the cast truncates, so 48.9f becomes a height of
     * 48 pixels.
     */
    @BindingAdapter(value = {"height"}, requireAll = true)
    public static void changeHeight(View view, float height) {
        changeHeight(view, (int) height);
    }

    /**
     * Width counterpart of changeHeight, also in pixels and also needing existing layout params.
     */
    @BindingAdapter(value = {"width"}, requireAll = true)
    public static void changeWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Truncates the float the same way as the height overload before delegating.
     */
    @BindingAdapter(value = {"width"}, requireAll = true)
    public static void changeWidth(View view, float width) {
        changeWidth(view, (int) width);
    }

    /**
     * Chosen when a layout sets both width and height, so both values change in a single
     * setLayoutParams call.
     */
    @BindingAdapter(value = {"width", "height"}, requireAll = true)
    public static void changeDimensions(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Takes an already resolved Drawable rather than a resource id; setDrawable is the variant
     * that takes an id.
     */
    @BindingAdapter(value = {"imageRes"})
    public static void setImageViewResource(ImageView view, Drawable res) {
        view.setImageDrawable(res);
    }

    @BindingAdapter(value = {"marginEnd"}, requireAll = true)
    public static void setEndMargin(View view, float marginEnd) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins exist only on MarginLayoutParams; with any other params type the value is
        // ignored but a layout is still requested.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd((int) marginEnd);
        }
        // setMarginEnd changes the params object in place, so requestLayout is what makes the new
        // margin take effect.
        view.requestLayout();
    }

    /**
     * Start and end follow the layout direction, so in a right-to-left layout the start margin
     * lands on the right side.
     */
    @BindingAdapter(value = {"marginStart", "marginEnd"}, requireAll = true)
    public static void setLayoutMargin(View view, float marginStart, float marginEnd) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart((int) marginStart);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd((int) marginEnd);
        }
        view.requestLayout();
    }

    /**
     * Gives the view a bottom margin equal to the theme's action bar height when the flag is true;
     * false leaves the margin untouched.
     */
    @BindingAdapter(value = {"normalActionBarMargin"}, requireAll = true)
    public static void setActionBarMargin(View view, boolean setUp) {
        if (setUp) {
            if (view == null) {
                return;
            }

            Context context = view.getContext();
            if (context == null) {
                return;
            }

            final TypedValue tv = new TypedValue();

            // resolveAttribute returns false when the theme defines no actionBarSize, and then
            // nothing changes; otherwise complexToDimensionPixelSize turns the dimension into
            // pixels, for example 56dp at density 3 becomes 168.
            if (view.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = actionBarHeight;
            }
        }
    }

    /**
     * A null source is skipped, leaving the current text in place; otherwise the source writes
     * itself into the view.
     */
    @BindingAdapter(value = {"textSource"}, requireAll = true)
    public static void setTextFromTextSource(TextView textView, @Nullable TextSource textSource) {
        if (textSource != null) {
            textSource.setTo(textView);
        }
    }

    /**
     * Same pattern for color sources; sharing the method name works because the parameter types
     * differ.
     */
    @BindingAdapter(value = {"textColorSource"}, requireAll = true)
    public static void setTextFromTextSource(TextView textView, @Nullable TextColorSource textColorSource) {
        if (textColorSource != null) {
            textColorSource.setTo(textView);
        }
    }

    /**
     * Converts epoch milliseconds to a date in the device's default time zone and passes it to
     * DatePicker.init together with the change listener.
     */
    @BindingAdapter(value = {"date"}, requireAll = true)
    public static void setDate(DatePicker datePicker, long selectedDate,
                               DatePicker.OnDateChangedListener onDateChanged) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);

        // Calendar.MONTH is zero based, like DatePicker's month argument, so January goes in as 0
        // with no adjustment.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), onDateChanged);
    }

    /**
     * Only hour and minute are taken from the timestamp; its date part is dropped.
     */
    @BindingAdapter(value = {"time"}, requireAll = true)
    public static void setTime(TimePicker timePicker, long selectedDate,
                               TimePicker.OnTimeChangedListener onTimeChangedListener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);

        // HOUR_OF_DAY gives 0 to 23, so a time of 15:05 sets hour 15 and minute 5 whether the
        // picker shows a 12 or 24 hour clock.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(onTimeChangedListener);
    }

    @BindingAdapter(value = {"networkImageUrl"}, requireAll = true)
    public static void imageUrl(ImageView imageView, String url) {
        // The application context ties the Glide request to the application lifecycle rather than
        // to the hosting screen.
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }

    /**
     * requireAll is false, so a layout may set any subset of the three attributes; the ones it
     * leaves out arrive as null.
     */
    @BindingAdapter(value = {"photoModel", "user", "listener"}, requireAll = false)
    public static void photoUrlHD(ImageView imageView, Photo photoModel, CommonUser user,
                                  ImageLoadingListener listener) {
        // Asks PhotoSize for the 1024 variant of the photo URL, then passes the user, listener and
        // moderation flag on to ImageLoaderHelper.
        String url = PhotoSize.getPhotoUrl(photoModel.getUrl(), PhotoSize.PHOTO_SIZE_1024);
        ImageLoaderHelper.getInstance().setImageWithStub(url, user, imageView,
                true, listener, photoModel.isModerated());
    }

    @BindingAdapter(value = {"networkBlurredUrl"}, requireAll = true)
    public static void blurredUrl(ImageView imageView, String url) {
        // Fixed blur strength of 50, the same value the other blur adapters in this class use.
        FixedBlurTransformation transformation = new FixedBlurTransformation(50);
        ImageLoaderHelper.getInstance().loadAndDisplayImage(url, null, null, imageView,
                0, true,
                0, transformation, null, null,
                5, true);
    }

    @BindingAdapter(value = {"networkBlurredMaxUrl"}, requireAll = true)
    public static void blurredMaxUrl(ImageView imageView, String url) {
        // Same call as blurredUrl, except that CenterCrop takes the argument where blurredUrl
        // passes the blur, and the blur moves to the argument after it.
        FixedBlurTransformation transformation = new FixedBlurTransformation(50);
        ImageLoaderHelper.getInstance().loadAndDisplayImage(url, null, null, imageView,
                0, true,
                0, new CenterCrop(), transformation, null,
                5, true);
    }

    @BindingAdapter(value = {"user"}, requireAll = true)
    public static void avatarUrl(ImageView imageView, CommonUser user) {
        // Avatar edge length in pixels from a dimension resource, used for both width and height
        // and read through the application context rather than the view.
        int size = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.selfViewsMaleAvatarSize);
        ImageLoaderHelper.getInstance().setCircleAvatar(user, imageView,
                true, size, size, null, false, 0, null, null);
    }

    @BindingAdapter(value = {"otherUser"}, requireAll = true)
    public static void otherAvatarUrl(ImageView imageView, CommonUser user) {
        // Same as avatarUrl, but sized by the chat item height dimension.
        int size = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.chatsItemHeight);
        ImageLoaderHelper.getInstance().setCircleAvatar(user, imageView,
                true, size, size, null, false, 0, null, null);
    }

    /**
     * Shows only the default drawable chosen for the user, cropped to a circle, without loading
     * any network photo.
     */
    @BindingAdapter(value = {"stubUser"}, requireAll = true)
    public static void avatarStub(ImageView imageView, CommonUser user) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(ImageLoaderHelper.getInstance().getDefaultResDrawable(ImageLoaderHelper.getInstance().getDefaultResId(user)))
                .circleCrop()
                .into(imageView);
    }

    /**
     * Variant that chooses the default drawable from the male flag instead of a user object.
     */
    @BindingAdapter(value = {"stubLocationMale"}, requireAll = true)
    public static void avatarStub(ImageView imageView, boolean male) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(ImageLoaderHelper.getInstance().getDefaultResDrawable(ImageLoaderHelper.getInstance().getDefaultResId(male)))
                .circleCrop()
                .into(imageView);
    }

    /**
     * Shares the data attribute name with the ViewPager2 overload; the type of the bound view
     * decides which one runs.
     */
    @BindingAdapter(value = {"data"}, requireAll = true)
    public static <T> void setAdapterData(BaseRecyclerView mRecyclerView,
                                          List<T> list) {
        mRecyclerView.setData(list);
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they stop taking space in the layout.
     */
    @BindingAdapter(value = {"shouldShow"}, requireAll = true)
    public static void setVisibility(View view, boolean shouldShow) {
        if (shouldShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the view to be a direct child of a ConstraintLayout; a bias of 0 pins it
     * to the top constraint, 1 to the bottom and 0.5 centers it.
     */
    @BindingAdapter(value = {"verticalBias"}, requireAll = true)
    public static void setLayoutConstraintVerticalBias(View view, float verticalBias) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.verticalBias = verticalBias;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Takes a resource id, unlike imageRes, which takes a Drawable.
     */
    @BindingAdapter(value = {"drawable"}, requireAll = true)
    public static void setDrawable(ImageView view, @DrawableRes int drawable) {
        view.setImageResource(drawable);
    }

    @BindingAdapter(value = {"data"})
    public static <T> void setAdapterData(ViewPager2 viewPager, List<T> list) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // Only adapters implementing IListAdapter receive the list; with any other adapter, or
        // none set yet, the list is not used.
        if (adapter instanceof IListAdapter) {
            ((IListAdapter) adapter).setData(list);
        }
    }

    /**
     * All three attributes are required; the listener below shows a white spinner as the image
     * view's background, and makes backView visible, only if loading is still running after
     * SHOW_PROGRESS_DELAY_MILLIS.
     */
    @BindingAdapter(value = {"networkMaskedImageUrl", "progressDelayProvider", "bottomIdentifyView"}, requireAll = true)
    public static void imageUrlProgressDelay(ImageView imageView, String url,
                                             HandlerProvider handlerProvider,
                                             ImageView backView) {
        ImageLoaderHelper.getInstance().loadAndDisplayImage(url, null, null, imageView,
                0, false, 0, null, null, new ImageLoadingListener() {
                    // Kept so that completion or failure can remove the pending runnable from the
                    // same handler it was posted to.
                    private Handler progressHandler;
                    private Runnable showProgress;

                    // A runnable that has not run yet is removed, so no spinner appears; if it
                    // already ran, the callers clear the background themselves.
                    private void cancelProgress() {
                        if (progressHandler != null && showProgress != null) {
                            progressHandler.removeCallbacks(showProgress);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // Clears any spinner left by an earlier load on this view before the next
                        // one is scheduled.
                        imageView.setBackground(null);
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(imageView.getContext());
                        circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE);
                        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
                        circularProgressDrawable.setCenterRadius(30f);

                        // The progress indicator only appears if loading takes longer than the delay
                        if (handlerProvider != null) {
                            Handler handler = handlerProvider.getHandler();
                            // A null provider or null handler posts nothing, so the image loads
                            // with no spinner at all.
                            if (handler != null) {
                                progressHandler = handler;
                                showProgress = () -> {
                                    circularProgressDrawable.start();
                                    imageView.setBackground(circularProgressDrawable);
                                    if (backView != null) {
                                        backView.setVisibility(View.VISIBLE);
                                    }
                                };
                                // Example: a load taking 3 seconds shows the spinner from 1.5
                                // seconds until it completes, while a load taking 1 second removes
                                // the runnable before it runs.
                                handler.postDelayed(showProgress, SHOW_PROGRESS_DELAY_MILLIS);
                            }
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view) {
                        // Cancelling first and then clearing covers both a still pending and an
                        // already visible spinner.
                        cancelProgress();
                        imageView.setBackground(null);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Drawable loadingDrawable) {
                        // Same cleanup as on failure, whatever drawable was loaded.
                        cancelProgress();
                        imageView.setBackground(null);
                    }
                }, 5, true);
    }

    /**
     * A null progress flag counts as true and a null blur flag as false; the same progress value
     * drives both the listener and the loader call.
     */
    @BindingAdapter(value = {"networkImageUrlWithListener", "progressImageLoadingListener", "progressPhoto", "blurPhoto"}, requireAll = true)
    public static void imageUrlWithListener(ImageView imageView, String url,
                                            ProgressImageLoadingListener.ImageLoadingCallback callback, Boolean progress, Boolean blur) {
        FixedBlurTransformation blurTransformation = null;
        if (blur != null && blur) {
            blurTransformation = new FixedBlurTransformation(50);
        }

        ProgressImageLoadingListener listener =
                new ProgressImageLoadingListener(progress != null ? progress : true, callback);
        ImageLoaderHelper.getInstance().loadAndDisplayImage(url, null, null, imageView, 0, true,
                0, blurTransformation, null, listener, 5, progress != null ? progress : true, null);
    }

    /**
     * Binds the layout_marginTop name to a pixel int; views whose params have no margins keep them
     * unchanged but still request a layout.
     */
    @BindingAdapter("layout_marginTop")
    public static void setMarginTop(View view, int marginTop) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = marginTop;
        }
        view.requestLayout();
    }

    /**
     * Sets the top padding of the designated view.
     * <p>
     * Example:
     * <pre>
     * {@code
     * <androidx.appcompat.widget.LinearLayoutCompat
     *     app:paddingTop="@{15}" />
     * }
     * </pre>
     * </p>
     * */
    @BindingAdapter("paddingTop")
    public static void setPaddingTop(final @NonNull View view, final int paddingTop) {
        // With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so paddingTop 15 gives
        // 15 pixels of top padding while the other three paddings are kept.
        float dp = paddingTop;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, Resources.getSystem().getDisplayMetrics());

        view.setPadding(
                view.getPaddingLeft(),
                (int) px,
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /**
     * Supplies the Handler on which imageUrlProgressDelay posts the delayed spinner; returning
     * null turns the spinner off.
     */
    public interface HandlerProvider {
        Handler getHandler();
    }

}
