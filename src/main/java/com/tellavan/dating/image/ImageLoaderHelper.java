/*
 * Configures Glide for the app and serves as a process-wide helper that loads avatar and feed
 * photos into image views. The constructor call that first fills the static instance preloads
 * gender-specific stub avatars and the launcher icon as bitmaps and drawables. The static entry
 * points take a Feed, User or CommonUser and derive three things from it: a URL or local Uri, a
 * moderation flag, and a stub resource chosen by gender. They pass these to loadInto, or to
 * loadAndDisplayImage for the older call forms, which build the Glide request. registerComponents
 * and applyOptions set the network loader, the caches and the default decode format for every
 * request. The static bitmap helpers crop, mask and blur bitmaps by hand, for use as placeholders
 * and inside transformations.
 */
package com.tellavan.dating.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import unnamed.TransformationAdapter;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import okhttp3.OkHttpClient;
import java.io.InputStream;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.User;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import unnamed.WrappedCallback;
import unnamed.NetworkLoaderFactory;
import unnamed.CaptureFilter;
import unnamed.DrawableLoader;
import unnamed.AppCache;
import unnamed.TypefaceLoader;
import unnamed.ImageTransformation;
import unnamed.ApiClient;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import unnamed.LoadResultListener;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ImageTarget;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.ViewBackgroundHandler;
import unnamed.BlurTransformer;
import unnamed.ImageLoadListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import unnamed.DelegatingHolder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.DelegatingCallbacks;
import unnamed.FlagConfig;
import unnamed.AppUtils4;
import unnamed.AvatarTransformer;

/**
 * Glide creates AppGlideModule subclasses itself, so whichever instance is built first, by Glide
 * or by getInstance, becomes the shared instance that holds the preloaded stubs.
 */
public class ImageLoaderHelper extends AppGlideModule {


    /**
     * Filled only by the constructor call that found instance null; any later instance leaves
     * these null. loadBlurredAvatar reads them as the source for its circle-cropped placeholder.
     */
    public Bitmap manAvatarBitmap, womanAvatarBitmap, launcherBitmap;
    /**
     * Each wraps the matching bitmap from the line above, so a drawable and its bitmap share
     * pixels; getDefaultResDrawable returns these instead of loading the resource again.
     */
    public BitmapDrawable manAvatarDrawable, womanAvatarDrawable, launcherDrawable;
    public Drawable manPhotoDrawable, womanPhotoDrawable;

    /**
     * Needs BaseApplication.instance to be set already, because every resource lookup here goes
     * through its application context.
     */
    public ImageLoaderHelper() {
        if(instance == null) {
            instance = this;
            manAvatarBitmap = loadStubBitmap(R.drawable.stub_man_avatar);
            womanAvatarBitmap = loadStubBitmap(R.drawable.stub_woman_avatar);
            launcherBitmap = loadStubBitmap(R.mipmap.ic_launcher);
            manAvatarDrawable = new BitmapDrawable(BaseApplication.instance.getApplicationContext().getResources(), manAvatarBitmap);
            womanAvatarDrawable = new BitmapDrawable(BaseApplication.instance.getApplicationContext().getResources(), womanAvatarBitmap);
            launcherDrawable = new BitmapDrawable(BaseApplication.instance.getApplicationContext().getResources(), launcherBitmap);
            manPhotoDrawable = DrawableLoader.load(BaseApplication.instance.getApplicationContext(), R.drawable.stub_man_photo);
            womanPhotoDrawable = DrawableLoader.load(BaseApplication.instance.getApplicationContext(), R.drawable.stub_woman_photo);

            int color = BaseApplication.instance.getApplicationContext().getResources().getColor(R.color.orange);
            final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(BaseApplication.instance.getApplicationContext());
            circularProgressDrawable.setStyle(0);
            circularProgressDrawable.start();
        }
    }

    /**
     * The source is scaled uniformly by targetWidth / bmpWidth, then painted through a clamped
     * shader into a circle centred in a targetWidth x targetHeight bitmap. For example, 400x600
     * with a 200x200 target gives a factor of 0.5 and a 200x300 copy; the circle centred at
     * (100,100) then shows the top 200 rows. Both targets must be positive, since the output
     * bitmap is created at that size. On OutOfMemoryError the method returns the possibly scaled
     * input instead of a circle.
     */
    public static Bitmap cropToCircle(Bitmap bitmap, int border, Integer strokeColor, int targetWidth, int targetHeight, BitmapPool pool) {
        try {
            if (bitmap == null) {
                return null;
            }

            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            Bitmap original;
            boolean recycleOriginal = false;
            if ((targetWidth > 0) && (targetHeight > 0)) {
                recycleOriginal = true;
                // Multiplying by 100 and then dividing by 100 cancels out, so this is just
                // targetWidth / bmpWidth as a float.
                float resize = ((float) targetWidth * 100) / bmpWidth / 100;
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * resize), (int) (bitmap.getHeight() * resize), true);
                bmpWidth = targetWidth;
                bmpHeight = targetHeight;
            }
            // Reusing a pooled bitmap of the exact size saves an allocation; without a pool, or on
            // a pool miss, a new one is created.
            if (pool != null) {
                original = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            } else {
                original = null;
            }
            if (original == null) {
                original = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint();
            if (border > 0) {
                paint.setStrokeWidth(border);
            }
            if (strokeColor != null) {
                paint.setColor(strokeColor);
            }
            paint.setAntiAlias(true);
            Canvas canvas = new Canvas(original);
            // The paint keeps its default FILL style, so this draws a solid disc in the stroke
            // colour. The image circle drawn next is smaller by border, which leaves a ring border
            // pixels wide.
            if ((border > 0) && (strokeColor != null)) {
                canvas.drawCircle(bmpWidth / 2, bmpHeight / 2, bmpWidth / 2, paint);
            }
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
            canvas.drawCircle(bmpWidth / 2, bmpHeight / 2, (bmpWidth / 2) - border, paint);
            // Only the scaled intermediate copy is recycled, and only below API 26 (Android O).
            if (recycleOriginal && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
                bitmap.recycle();
            }
            return original;
        } catch (OutOfMemoryError ignore) {
            System.gc();
            return bitmap;
        }
    }


    /**
     * Optionally blurs the bitmap, then enlarges it when it is smaller than the target in either
     * dimension. It draws the result centred into a targetWidth x targetHeight bitmap, and finally
     * keeps only the pixels where the mask is opaque. A negative radius means 25, the largest
     * radius ScriptIntrinsicBlur accepts. pool must not be null, because pool.get is called
     * without a check.
     */
    public static Bitmap blurWithMask(Bitmap bitmap, int targetWidth, int targetHeight, Bitmap mask, boolean blur, BitmapPool pool, float radius) {
        try {
            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }
            if (blur) {
                try {
                    // Blurring a quarter-size copy in each dimension spreads the blur over a wider
                    // area once the result is scaled back up. A 400x400 target, for example, is
                    // blurred at 100x100.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth / 4, targetHeight / 4, true);
                    // Redrawing into an ARGB_8888 bitmap gives blurBitmap, which copies its
                    // input's config, four 8-bit channels. This holds even when the decoded bitmap
                    // is RGB_565, the default set in applyOptions.
                    Bitmap bitmap1 = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap1);
                    canvas.drawBitmap(scaledBitmap, 0, 0, null);
                    scaledBitmap.recycle();
                    bitmap = blurBitmap(bitmap1, radius >= 0 ? radius : 25);
                    bitmap1.recycle();
                } catch (OutOfMemoryError error) {
                    error.toString();
                    error.toString();
                    System.gc();
                }
                bitmap = blurBitmap(bitmap, radius >= 0 ? radius : 25);
            }

            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            Bitmap result;
            boolean recycleOriginal = false;
            // The factor fits the shorter side to the target. For example, a 50x40 bitmap with a
            // 200x200 target (height not greater than width) uses 200 / 40 = 5, which gives
            // 250x200.
            if ((targetWidth > 0) && (targetHeight > 0) && ((targetWidth > bmpWidth) || (targetHeight > bmpHeight))){
                float resize;
                if (bmpHeight > bmpWidth) {
                    resize = (((float) targetWidth) * 100) / bmpWidth / 100;
                } else {
                    resize = (((float) targetHeight) * 100) / bmpHeight / 100;
                }
                recycleOriginal = true;
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * resize), (int) (bitmap.getHeight() * resize), false);
            }
            // The result is always exactly the target size, whatever size the scaled bitmap has.
            result = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The DST_IN paint is used only for the mask. The bitmap itself is drawn with a null
            // paint, so it is copied as is.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // The offsets centre the bitmap and may be negative. In the 250x200 example the left
            // edge is at (200 - 250) / 2 = -25, so 25 pixels are cut from each side.
            canvas.drawBitmap(bitmap, (targetWidth - bitmap.getWidth()) / 2, (targetHeight - bitmap.getHeight()) / 2, null);
            if (mask != null) {
                canvas.drawBitmap(mask, 0, 0, paint);
            }
            if (recycleOriginal&& (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
                bitmap.recycle();
            }
            return result;
        } catch (OutOfMemoryError ignore) {
            System.gc();
            return bitmap;
        }
    }

    /**
     * The card photo URL and moderation flag come from the feed, and the placeholder is the feed
     * user's gender stub. With blurThumbnail set, the request is passed as moderated and blurred
     * through BlurTransformer. When there is no URL, the user's blur stub resource is used as the
     * fallback Uri. Without blurThumbnail the feed's own moderation flag is passed on. The 5 goes
     * to loadInto as maxFileSize.
     */
    public static void loadFeedPhoto(Feed feed, AppCompatImageView view, boolean blurThumbnail, ImageLoadListener listener) {
        if (view == null) {
            return;
        }
        boolean isModerated;
        String normalUrl;
        // A null feed counts as moderated and yields the fallback avatar stub.
        if (feed != null) {
            normalUrl = feed.getCardPhotoUrl();
        } else {
            normalUrl = null;
        }
        if (feed != null) {
            isModerated = feed.isModerated();
        } else {
            isModerated = true;
        }
        CommonUser user;
        int stubResId;
        if (feed != null) {
            user = feed.getUser();
        } else {
            user = null;
        }
        // When user is null, getAvatarStubResId picks a stub based on the current user instead.
        if (user != null) {
            stubResId = getAvatarStubResId(user);
        } else {
            stubResId = getAvatarStubResId(null);
        }
        Drawable stubDrawable = AppCompatResources.getDrawable(BaseApplication.instance.getApplicationContext(), stubResId);
        if(blurThumbnail) {

            // add blurred thumbnail URL for user without an avatar

            Uri fallbackUri = null;
            // The fallback is set only when a user is known. For a null feed both sources stay
            // null, and loadInto just shows the stub.
            if ((normalUrl == null || normalUrl.isEmpty()) && user != null) {
                fallbackUri = AppUtils4.getResourceUri(getBlurStubResId(user));
                user.getName();
                Objects.toString(fallbackUri);
                normalUrl = null;
            }

            BlurTransformer transformation = new BlurTransformer();


            getInstance().loadInto(
                    normalUrl, fallbackUri, null,
                    view, stubDrawable,
                    true, transformation, null,
                    listener, 5,
                    true, null, null
            );
        } else {
            // With isModerated false and a null listener, loadInto attaches its own
            // DelegatingHolder listener.
            getInstance().loadInto(
                    normalUrl, null, null,
                    view, stubDrawable,
                    true, null, null,
                    listener,
                    5, isModerated, null, null
            );
        }
    }

    /**
     * Works like loadFeedPhoto, but takes the URL and moderation flag from the user's card avatar
     * and accepts a ViewBackgroundHandler listener.
     */
    public static void loadUserAvatar(User user, AppCompatImageView view, boolean addFallbackUri, ViewBackgroundHandler listener) {
        if (view == null) {
            return;
        }
        boolean isModerated;
        String url;
        if (user != null) {
            url = user.getCardAvatar();
        } else {
            url = null;
        }
        if (user != null) {
            isModerated = user.isAvatarModerated();
        } else {
            isModerated = true;
        }
        int stubResId;
        if (user != null) {
            stubResId = getAvatarStubResId(user);
        } else {
            stubResId = getAvatarStubResId(null);
        }
        Drawable stubDrawable = AppCompatResources.getDrawable(BaseApplication.instance.getApplicationContext(), stubResId);
        if(addFallbackUri) {

            // add blurred thumbnail URL for user without an avatar

            Uri fallbackUri = null;
            // An empty URL counts as missing. It is set to null so that loadInto loads from the
            // blur stub Uri rather than from an empty GlideUrl.
            if ((url == null || url.isEmpty()) && user != null) {
                fallbackUri = AppUtils4.getResourceUri(getBlurStubResId(user));
                user.getName();
                Objects.toString(fallbackUri);
                url = null;
            }

            BlurTransformer transformation = new BlurTransformer();


            getInstance().loadInto(
                    url, fallbackUri, null,
                    view, stubDrawable,
                    true, transformation, null,
                    listener, 5,
                    true, null, null
            );
        } else {
            getInstance().loadInto(
                    url, null, null,
                    view, stubDrawable,
                    true, null, null,
                    listener, 5, isModerated, null, null
            );
        }
    }

    /**
     * Your own avatar always counts as moderated. A fixed avatar value that does not start with
     * "http" is parsed as a local Uri; the "http" test also matches "https". Both routes go
     * through loadWithResourcePlaceholder, so a spinner background is shown while loading.
     */
    public static void loadFixedAvatar(CommonUser user, AppCompatImageView view) {
        if (view == null) {
            return;
        }
        String fixedUrl;
        boolean isModerated;
        if (user != null) {
            fixedUrl = user.getAvatarFixed();
            isModerated = user.isSelfUser() || user.isAvatarModerated();
        } else {
            fixedUrl = null;
            isModerated = true;
        }

        if (fixedUrl != null && !fixedUrl.startsWith("http")) {
            getInstance().loadWithResourcePlaceholder(null, Uri.parse(fixedUrl), null, view, getAvatarStubResId(user), true, null, null, null, isModerated);
            return;
        }

        getInstance().loadWithResourcePlaceholder(fixedUrl, null, null, view, getAvatarStubResId(user), true, null, null, null, isModerated);
    }

    /**
     * For a known user this returns that user's gender stub for blurring. For a null user it
     * returns the opposite gender of the current user: a male viewer gets the woman stub. With no
     * current user it falls back to the launcher icon.
     */
    public static int getBlurStubResId(CommonUser user) {
        if (user != null) {
            if (user.isMan()) {
                return R.drawable.stub_man_for_blur;
            } else {
                return R.drawable.stub_woman_for_blur;
            }
        } else {
            CommonUser currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                if (currentUser.isMan()) {
                    return R.drawable.stub_woman_for_blur;
                } else {
                    return R.drawable.stub_man_for_blur;
                }
            }
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * Uses the same rules as getBlurStubResId but returns the plain avatar stubs.
     * loadBlurredAvatar and getDefaultResDrawable compare the result with these three ids.
     */
    public static int getAvatarStubResId(CommonUser user) {
        if (user != null) {
            if (user.isMan()) {
                return R.drawable.stub_man_avatar;
            } else {
                return R.drawable.stub_woman_avatar;
            }
        } else {
            CommonUser currentUser = AppCache.instance.getCurrentUser();
            if (currentUser != null) {
                if (currentUser.isMan()) {
                    return R.drawable.stub_woman_avatar;
                } else {
                    return R.drawable.stub_man_avatar;
                }
            }
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * The constructor already stores itself when instance is null, so the assignment here only
     * repeats that. Being synchronized stops two threads from each building a first instance
     * through this method.
     */
    public static synchronized ImageLoaderHelper getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHelper();
        }
        return instance;
    }

    public static ImageLoaderHelper instance = null;

    /**
     * Every GlideUrl request, including the ones loadInto builds from normalUrl, is now fetched
     * through NetworkLoaderFactory over the API client's OkHttpClient.
     */
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = ApiClient.apiClientInstance.buildHttpClient(true);
        NetworkLoaderFactory factory = new NetworkLoaderFactory(client);
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }

    /**
     * PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
     * where Glide can honour it. Glide merges these defaults into every request, and per-request
     * format() overrides them. The memory cache and bitmap pool take MemorySizeCalculator's
     * defaults for the device.
     */
    @Override
    public final void applyOptions(Context hostContext, GlideBuilder builder) {
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        MemorySizeCalculator.Builder sizesBuilder = new MemorySizeCalculator.Builder(hostContext);
        MemorySizeCalculator sizes = sizesBuilder.build();
        builder.setMemoryCache(new LruResourceCache(sizes.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(sizes.getBitmapPoolSize()));
        builder.setDefaultRequestOptions(options);
    }

    /**
     * The white spinner (style 0, CircularProgressDrawable.LARGE, centre radius 30) becomes the
     * view's background through loadInto's background parameter. It stays visible behind any
     * transparent parts of the loaded image.
     */
    public final Target loadWithPlaceholder(String url, Uri fallback, Bitmap cachedBitmap, ImageView view, Drawable placeholder, boolean autoStart, ImageTransformation transformation, ImageTransformation thumbnailTransformation, ViewBackgroundHandler listener, int maxFileSize, boolean isModerated) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(BaseApplication.instance.getApplicationContext());
        circularProgressDrawable.setStyle(0);
        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
        circularProgressDrawable.setCenterRadius(30.0F);
        circularProgressDrawable.start();
        return loadInto(url, fallback, cachedBitmap, view, placeholder, autoStart, transformation, thumbnailTransformation, listener, maxFileSize, isModerated, circularProgressDrawable, null);
    }

    public final void loadWithResourcePlaceholder(String url, Uri fallback, Bitmap cachedBitmap, ImageView view, int placeholderResId, boolean autoStart, ImageTransformation transformation, BlurTransformer thumbnailTransformation, ViewBackgroundHandler listener, boolean isModerated) {
        // A resource id of 0 or less means no placeholder. With no source as well, loadInto then
        // clears the view's image.
        loadWithPlaceholder(url, fallback, cachedBitmap, view, placeholderResId > 0 ? AppCompatResources.getDrawable(BaseApplication.instance.getApplicationContext(), placeholderResId) : null, autoStart, transformation, thumbnailTransformation, listener, 5, isModerated);
    }

    public final void loadUrl(String url, ImageView view, BlurTransformer transformation, FlagConfig listener, boolean isModerated) {
        // The request has no placeholder, no spinner and no fallback; autoStart is true, so memory
        // caching stays on.
        loadInto(url, null, null, view, null, true, transformation, null, listener, 5, isModerated, null, null);
    }

    /**
     * A local avatarFixed value becomes the fallback Uri and the URL is cleared. When blur is set,
     * BlurTransformer runs first and the AvatarTransformer mask second; otherwise only the mask
     * runs. The placeholder is the preloaded gender stub bitmap, circle-cropped to targetWidth x
     * targetHeight, so both must be positive. A remote, unmoderated avatar is loaded as a bitmap
     * into an ImageTarget; every other case goes through loadInto as moderated.
     */
    public final void loadBlurredAvatar(CommonUser user, ImageView view, int targetWidth, int targetHeight, WrappedCallback listener, boolean blur) {
        if (view == null) {
            return;
        }
        String fixedUrl;
        boolean isModerated;
        if (user != null) {
            fixedUrl = user.getAvatarFixed();
            isModerated = user.isSelfUser() || user.isAvatarModerated();
        } else {
            fixedUrl = null;
            isModerated = true;
        }

        Uri fallback;
        if (fixedUrl != null && !fixedUrl.startsWith("http")) {
            fallback = Uri.parse(fixedUrl);
            fixedUrl = null;
        } else {
            fallback = null;
        }

        Context context = BaseApplication.instance.getApplicationContext();
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        // Style 1 is CircularProgressDrawable.DEFAULT, the smaller spinner; loadWithPlaceholder
        // uses LARGE.
        circularProgressDrawable.setStyle(1);
        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
        circularProgressDrawable.start();

        Context context1 = BaseApplication.instance.getApplicationContext();
        AvatarTransformer maskTransformer = new AvatarTransformer();
        maskTransformer.context = context1;
        maskTransformer.mask = null;
        maskTransformer.width = targetWidth;
        maskTransformer.height = targetHeight;
        BlurTransformer transformation = new BlurTransformer();

        Uri fallbackUri = null;
        // The blur stub replaces the avatar only when blurring is requested and there is no source
        // at all. Otherwise the local Uri, or null, is kept.
        if (blur && fixedUrl == null && (fallback == null || fallback.toString().isEmpty())) {
            fallbackUri = AppUtils4.getResourceUri(getBlurStubResId(user));
        } else {
            fallbackUri = fallback;
        }

        ImageTransformation primaryTransformation = blur ? transformation : maskTransformer;

        ImageTransformation thumbnailTransformation = blur ? maskTransformer : null;


        Resources res = BaseApplication.instance.getApplicationContext().getResources();
        int stubAvatarResId = getAvatarStubResId(user);
        Bitmap srcBitmap;
        // Depends on the preloaded fields of the shared instance; on any other instance they are
        // null.
        if(stubAvatarResId == R.drawable.stub_man_avatar) {
            srcBitmap = manAvatarBitmap;
        } else if(stubAvatarResId == R.drawable.stub_woman_avatar) {
            srcBitmap = womanAvatarBitmap;
        } else {
            srcBitmap = launcherBitmap;
        }
        Bitmap croppedBitmap = ImageLoaderHelper.cropToCircle(srcBitmap, 0, null, targetWidth, targetHeight, Glide.get(BaseApplication.instance.getApplicationContext()).getBitmapPool());
        BitmapDrawable drawable = new BitmapDrawable(res, croppedBitmap);
        // This branch does not call loadInto, so LoadResultListener and the maxFileSize limit are
        // not attached.
        if (fixedUrl != null && !isModerated) {
            RequestBuilder request = Glide.with(BaseApplication.instance.getApplicationContext())
                    .asBitmap()
                    .load(new GlideUrl(fixedUrl));
            request.into(new ImageTarget(this, view, drawable, primaryTransformation, thumbnailTransformation, listener, circularProgressDrawable));
        } else {
            loadInto(fixedUrl, fallbackUri, null, view, drawable, true, primaryTransformation, thumbnailTransformation, listener, 5, true, circularProgressDrawable, null);
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap, so the result may be shared with the drawable
     * rather than copied. Any other drawable, such as a vector, is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size. DrawableLoader.load must not return null, because the drawable
     * is used without a check.
     */
    public static Bitmap loadStubBitmap(int resId) {
        Drawable drawable = DrawableLoader.load(BaseApplication.instance.getApplicationContext(), resId);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, otherwise the drawable would draw at its own bounds,
        // which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * The input is not changed. The blur is written into a mutable copy with the same config, and
     * a new RenderScript context is created and destroyed on each call. radius is passed straight
     * to ScriptIntrinsicBlur and must be in its accepted range, above 0 up to 25.
     */
    public static Bitmap blurBitmap(Bitmap bmp, float radius) {
        if(bmp == null) {
            return null;
        }
        Bitmap out = bmp.copy(bmp.getConfig(), true);
        RenderScript rs = RenderScript.create(BaseApplication.instance);
        Allocation input = Allocation.createFromBitmap(rs, bmp);
        Allocation output = Allocation.createFromBitmap(rs, out);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, input.getElement());
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(out);
        rs.destroy();
        return out;
    }

    /**
     * The request loads from normalUrl, else fallbackUri, else cachedBitmap. With none of them it
     * just shows the placeholder and returns null without making a request. autoStart also
     * controls memory caching: false skips the memory cache. transformation runs before
     * thumbnailTransformation, and background, when given, becomes the view's background at once.
     */
    public final ViewTarget loadInto(String normalUrl, Uri fallbackUri, Bitmap cachedBitmap, ImageView view, Drawable placeholder, boolean autoStart, ImageTransformation transformation, ImageTransformation thumbnailTransformation, ViewBackgroundHandler listener, int maxFileSize, boolean isModerated, Drawable background, DecodeFormat decodeFormat) {
        if (view == null) {
            return null;
        }
        if ((normalUrl == null || normalUrl.isEmpty()) && fallbackUri == null && cachedBitmap == null) {
            view.setImageDrawable(placeholder);
            return null;
        }
        // For an unmoderated image with no caller listener, DelegatingHolder(29, view) takes that
        // role, so LoadResultListener below always gets a handler in that case.
        if (listener == null) {
            if (!isModerated) {
                listener = new DelegatingHolder(29, view);
            }
        }

        RequestBuilder builder;

        // The check is for null, not for empty, so callers pass null rather than "" when they want
        // the fallback used.
        if (normalUrl != null) {
            builder = Glide.with(BaseApplication.instance.getApplicationContext())
                    .load(new GlideUrl(normalUrl));
        } else if (fallbackUri != null) {
            builder = Glide.with(BaseApplication.instance.getApplicationContext())
                    .load(fallbackUri);
        } else {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality of 50. The bytes are the
            // full-quality bitmap, which Glide then decodes again.
            cachedBitmap.compress(Bitmap.CompressFormat.PNG, 50, buffer);
            builder = Glide.with(BaseApplication.instance.getApplicationContext())
                    .load(buffer.toByteArray());
        }

        if (background != null) {
            view.setBackground(background);
        }

        if (placeholder != null) {
            builder.placeholder(placeholder);
        }

        builder.skipMemoryCache(!autoStart);
        // Only remotely fetched source data is kept in the disk cache (CaptureFilter.STRICT).
        builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        if (decodeFormat != null) {
            builder.format(decodeFormat);
        }
        // The module's default options (applyOptions) are merged into every request by Glide.

        if (transformation != null) {
            if (thumbnailTransformation != null) {
                // MultiTransformation applies its members in order, so the primary
                // transformation's output feeds the thumbnail transformation.
                builder.transform(new MultiTransformation<>(new TransformationAdapter(transformation), new TransformationAdapter(thumbnailTransformation)));
            } else {
                builder.transform(new TransformationAdapter(transformation));
            }
        }

        // Without animation the result replaces the placeholder at once instead of fading in.
        builder.dontAnimate();

        // LoadResultListener gets every input, including maxFileSize and the moderation flag, so
        // it can act on the outcome.
        builder.listener(new LoadResultListener(this, maxFileSize, normalUrl, listener, view, fallbackUri, cachedBitmap, placeholder, autoStart, transformation, isModerated));

        // The handler receives onLoadFailed(normalUrl) right here, synchronously, before
        // into(view) starts the request.
        if (listener != null) {
            listener.onLoadFailed(normalUrl);
        }

        // into(view) cancels any earlier Glide request on the same view before starting this one.
        return builder.into(view);
    }

    // ---- The call forms of the screens written against the earlier helper. ----

    /**
     * The avatar stub for this user (see getAvatarStubResId).
     */
    public final int getDefaultResId(CommonUser user) {
        return getAvatarStubResId(user);
    }

    /**
     * Unlike the CommonUser form, this never returns the launcher icon.
     */
    public final int getDefaultResId(boolean male) {
        return male ? R.drawable.stub_man_avatar : R.drawable.stub_woman_avatar;
    }

    /**
     * The preloaded stub drawables are reused; any other resource is loaded.
     */
    public final Drawable getDefaultResDrawable(int resId) {
        // The shared instances are returned as they are, so all views that use them share one
        // drawable's state.
        if (resId == R.drawable.stub_man_avatar && manAvatarDrawable != null) {
            return manAvatarDrawable;
        }
        if (resId == R.drawable.stub_woman_avatar && womanAvatarDrawable != null) {
            return womanAvatarDrawable;
        }
        if (resId == R.mipmap.ic_launcher && launcherDrawable != null) {
            return launcherDrawable;
        }
        return AppCompatResources.getDrawable(BaseApplication.instance.getApplicationContext(), resId);
    }

    /**
     * The masking step of the Glide transformations; the same as blurWithMask.
     */
    public final Bitmap makeCustomMaskedBitmap(Bitmap bitmap, int targetWidth, int targetHeight, Bitmap mask, boolean blur, BitmapPool pool, float radius) {
        // This passes straight through to blurWithMask, so pool must not be null here either.
        return blurWithMask(bitmap, targetWidth, targetHeight, mask, blur, pool, radius);
    }

    /**
     * The same as the full form with no background drawable.
     */
    public final Target loadAndDisplayImage(String url, Uri fallbackUri, Bitmap cachedBitmap, ImageView view, int placeholderResId, boolean cacheInMemory, int errorResId, com.bumptech.glide.load.Transformation<Bitmap> transformation, com.bumptech.glide.load.Transformation<Bitmap> secondTransformation, ImageLoadingListener listener, int maxFileSize, boolean isModerated) {
        return loadAndDisplayImage(url, fallbackUri, cachedBitmap, view, placeholderResId, cacheInMemory, errorResId, transformation, secondTransformation, listener, maxFileSize, isModerated, null);
    }

    /**
     * Loads the URL, else the local Uri, else the bitmap. Without a view the image is only
     * fetched into the caches. An unmoderated image is shown blurred (radius 10, as the newer
     * loadInto does). The listener hears of the start, the failure or the loaded image;
     * background, when given, is the view's background until the image arrives.
     */
    public final Target loadAndDisplayImage(String url, Uri fallbackUri, Bitmap cachedBitmap, final ImageView view, int placeholderResId, boolean cacheInMemory, int errorResId, com.bumptech.glide.load.Transformation<Bitmap> transformation, com.bumptech.glide.load.Transformation<Bitmap> secondTransformation, final ImageLoadingListener listener, int maxFileSize, boolean isModerated, Drawable background) {
        // An empty URL counts as missing. A null cachedBitmap leaves model null, which takes the
        // early-return path below.
        final Object model;
        if (url != null && !url.isEmpty()) {
            model = new GlideUrl(url);
        } else if (fallbackUri != null) {
            model = fallbackUri;
        } else {
            model = cachedBitmap;
        }
        // The key is the URL even when it is "". It becomes null when only cachedBitmap is loaded,
        // so listeners then cannot tell requests apart by key.
        final String key = url != null ? url : (fallbackUri != null ? fallbackUri.toString() : null);
        // With no model, the placeholder is shown and the failure is reported immediately, and no
        // request is made.
        if (model == null) {
            if (view != null && placeholderResId > 0) {
                view.setImageDrawable(getDefaultResDrawable(placeholderResId));
            }
            if (listener != null) {
                listener.onLoadingFailed(key, view);
            }
            return null;
        }
        Context context = BaseApplication.instance.getApplicationContext();
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        if (placeholderResId > 0) {
            builder = builder.placeholder(placeholderResId);
        }
        if (errorResId > 0) {
            builder = builder.error(errorResId);
        }
        builder = builder.skipMemoryCache(!cacheInMemory);
        java.util.ArrayList<com.bumptech.glide.load.Transformation<Bitmap>> transformations = new java.util.ArrayList<>();
        if (transformation != null) {
            transformations.add(transformation);
        }
        if (secondTransformation != null) {
            transformations.add(secondTransformation);
        }
        // The moderation blur is added last, so it applies after any caller transformations. For
        // example, a caller crop followed by radius 10.
        if (!isModerated) {
            transformations.add(new FixedBlurTransformation(10));
        }
        if (transformations.size() == 1) {
            builder = builder.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            builder = builder.transform(new MultiTransformation<>(transformations));
        }
        // Without a view the image is only fetched into the caches, and the listener is not
        // called.
        if (view == null) {
            builder.preload();
            return null;
        }
        if (background != null) {
            view.setBackground(background);
        }
        if (listener != null) {
            listener.onLoadingStarted(key, view);
            builder = builder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadingFailed(key, view);
                    // Returning false lets Glide go on to set the error drawable on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    listener.onLoadingComplete(key, view, resource);
                    // Returning false lets Glide go on to set the resource on the view.
                    return false;
                }
            });
        }
        return builder.into(view);
    }

    /**
     * The image with the user's avatar stub as placeholder and as error image.
     */
    public final void setImageWithStub(String url, CommonUser user, ImageView view, boolean cacheInMemory, ImageLoadingListener listener, boolean isModerated) {
        // The stub is used as both placeholder and error image, and the only transformation is the
        // radius-10 blur when the image is unmoderated.
        int stubResId = getAvatarStubResId(user);
        loadAndDisplayImage(url, null, null, view, stubResId, cacheInMemory, stubResId, null, null, listener, 5, isModerated, null);
    }

    /**
     * A feed card's photo; blurred for the back side of the card.
     */
    public final void setCardAvatar(Feed feed, ImageView view, boolean cacheInMemory, int placeholderResId, boolean blurred, ImageLoadingListener listener) {
        // A null feed counts as moderated and has no URL, so loadAndDisplayImage shows the stub
        // and reports a failure.
        CommonUser user = feed != null ? feed.getUser() : null;
        String url = feed != null ? feed.getCardPhotoUrl() : null;
        boolean moderated = feed == null || feed.isModerated();
        setCard(url, user, moderated, view, cacheInMemory, placeholderResId, blurred, listener);
    }

    public final void setCardAvatar(User user, ImageView view, boolean cacheInMemory, int placeholderResId, boolean blurred, ImageLoadingListener listener) {
        String url = user != null ? user.getCardAvatar() : null;
        // Unlike the Feed form, the moderation flag comes from the user's avatar.
        boolean moderated = user == null || user.isAvatarModerated();
        setCard(url, user, moderated, view, cacheInMemory, placeholderResId, blurred, listener);
    }

    private void setCard(String url, CommonUser user, boolean moderated, ImageView view, boolean cacheInMemory, int placeholderResId, boolean blurred, ImageLoadingListener listener) {
        // A positive placeholderResId replaces the gender stub as both placeholder and error
        // image.
        int stubResId = placeholderResId > 0 ? placeholderResId : getAvatarStubResId(user);
        // The blurred side is blurred anyway, so moderation adds nothing to it.
        loadAndDisplayImage(url, null, null, view, stubResId, cacheInMemory, stubResId,
                blurred ? new FixedBlurTransformation(50) : null, null, listener, 5, moderated || blurred, null);
    }

    public final void setCircleAvatar(CommonUser user, ImageView view, boolean cacheInMemory, int width, int height, Bitmap mask, boolean withBorder, int borderWidth, Integer borderColor, ImageLoadingListener listener) {
        // The same as the full form with blurred set to false.
        setCircleAvatar(user, view, cacheInMemory, width, height, mask, withBorder, borderWidth, borderColor, listener, false);
    }

    /**
     * The user's avatar cropped to a width x height circle, blurred when asked (or while it is
     * not moderated). The border arguments are kept for the call form; no caller draws one.
     */
    public final void setCircleAvatar(CommonUser user, ImageView view, boolean cacheInMemory, int width, int height, Bitmap mask, boolean withBorder, int borderWidth, Integer borderColor, final ImageLoadingListener listener, boolean blurred) {
        String url = user != null ? user.getAvatarFixed() : null;
        // Your own avatar, or a null user, counts as moderated.
        boolean moderated = user == null || user.isSelfUser() || user.isAvatarModerated();
        int stubResId = getAvatarStubResId(user);
        Context context = BaseApplication.instance.getApplicationContext();
        Object model;
        // Without a URL the stub drawable itself is loaded as the model, so it still gets
        // circle-cropped.
        if (url == null || url.isEmpty()) {
            model = getDefaultResDrawable(stubResId);
        } else if (url.startsWith("http")) {
            model = new GlideUrl(url);
        } else {
            // A value not starting with "http" is a local Uri, as in loadFixedAvatar.
            model = Uri.parse(url);
        }
        java.util.ArrayList<com.bumptech.glide.load.Transformation<Bitmap>> transformations = new java.util.ArrayList<>();
        // A requested blur uses radius 50. Otherwise an unmoderated avatar gets 10, and a
        // moderated one gets no blur. The blur runs before CircleCrop, so the circle's edge stays
        // sharp.
        if (blurred || !moderated) {
            transformations.add(new FixedBlurTransformation(blurred ? 50 : 10));
        }
        transformations.add(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
        RequestBuilder<Drawable> builder = Glide.with(context).load(model)
                .placeholder(getDefaultResDrawable(stubResId))
                .error(getDefaultResDrawable(stubResId))
                .skipMemoryCache(!cacheInMemory)
                .transform(new MultiTransformation<>(transformations));
        // When no size is given, Glide sizes the image to the view.
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        // Without a view the image is only preloaded, and the listener is not called.
        if (view == null) {
            builder.preload();
            return;
        }
        // The key is the raw avatar URL, which is null when the stub was loaded.
        final String key = url;
        if (listener != null) {
            listener.onLoadingStarted(key, view);
            builder = builder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadingFailed(key, view);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    listener.onLoadingComplete(key, view, resource);
                    return false;
                }
            });
        }
        // The listener's callbacks return false, so Glide still puts the image or the error stub
        // on the view.
        builder.into(view);
    }
}
