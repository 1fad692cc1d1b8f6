package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tellavan.dating.image.ImageLoaderHelper;

/**
 * Outcome of one ImageLoaderHelper.loadInto request. A failed URL load falls back to the local
 * Uri when there is one; otherwise the caller's handler hears of the failure. A loaded image
 * replaces the progress background and is reported to the handler. Glide still sets the image or
 * the error drawable itself.
 */
public final class LoadResultListener implements RequestListener<Object> {
    public final ImageLoaderHelper loader;
    public final int maxFileSize;
    public final String url;
    public final ViewBackgroundHandler handler;
    public final ImageView view;
    public final Uri fallbackUri;
    public final Bitmap cachedBitmap;
    public final Drawable placeholder;
    public final boolean autoStart;
    public final ImageTransformation transformation;
    public final boolean isModerated;

    public LoadResultListener(ImageLoaderHelper loader, int maxFileSize, String url, ViewBackgroundHandler handler,
                              ImageView view, Uri fallbackUri, Bitmap cachedBitmap, Drawable placeholder,
                              boolean autoStart, ImageTransformation transformation, boolean isModerated) {
        this.loader = loader;
        this.maxFileSize = maxFileSize;
        this.url = url;
        this.handler = handler;
        this.view = view;
        this.fallbackUri = fallbackUri;
        this.cachedBitmap = cachedBitmap;
        this.placeholder = placeholder;
        this.autoStart = autoStart;
        this.transformation = transformation;
        this.isModerated = isModerated;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        if (url != null && fallbackUri != null) {
            // Posted, as a new request must not be started from inside this callback.
            view.post(new Runnable() {
                @Override
                public void run() {
                    loader.loadInto(null, fallbackUri, cachedBitmap, view, placeholder, autoStart,
                            transformation, null, handler, maxFileSize, isModerated, null, null);
                }
            });
            return false;
        }
        view.setBackground(null);
        if (handler != null) {
            handler.onLoadFailed(url);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        view.setBackground(null);
        if (handler != null && resource instanceof Drawable) {
            handler.applyBackground(url, view, (Drawable) resource);
        }
        return false;
    }
}
