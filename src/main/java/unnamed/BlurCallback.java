package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tellavan.dating.pixelate.OnPixelateListener;

/**
 * Receives a blurred (pixelated) picture and shows it. Kinds 0 and 1 show it in the ImageView
 * they were made for; a kind 1 made for a screen (the match screen's blur view) only listens and
 * shows nothing itself. Made without a kind, it carries the whole image request (view,
 * placeholder, transformation, cache key, listener, options, loader) and shows the result in
 * that request's view.
 */
public final class BlurCallback implements OnPixelateListener {
    public final int kind;
    public final Object target;

    public ImageView imageView;
    public Object placeholder;
    public Object requestContext;
    public Object cacheKey;
    public Object listener;
    public Object options;
    public Object loader;

    public BlurCallback() {
        this(null, -1);
    }

    public BlurCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        if (target instanceof ImageView) {
            this.imageView = (ImageView) target;
        }
    }

    @Override
    public final void onPixelated(Bitmap resultBitmap, int pixelSize) {
        ImageView view = this.imageView;
        if (view != null && resultBitmap != null) {
            view.setImageBitmap(resultBitmap);
        }
    }
}
