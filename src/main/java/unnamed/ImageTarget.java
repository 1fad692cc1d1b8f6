package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.tellavan.dating.image.ImageLoaderHelper;

public final class ImageTarget extends BaseTarget {

  public final ImageView imageView;
  public final BitmapDrawable placeholder;
  public final ImageTransformation requestContext;
  public final ImageTransformation cacheKey;
  public final ViewBackgroundHandler listener;
  public final ProgressSpinnerDrawable options;
  public final ImageLoaderHelper loader;

  public ImageTarget(ImageLoaderHelper loader, ImageView view, BitmapDrawable placeholder, ImageTransformation requestContext, ImageTransformation cacheKey, ViewBackgroundHandler listener, ProgressSpinnerDrawable options) {
    super(0);
    this.imageView = view;
    this.placeholder = placeholder;
    this.requestContext = requestContext;
    this.cacheKey = cacheKey;
    this.listener = listener;
    this.options = options;
    this.loader = loader;
  }

  @Override
  public final void onResourceReady(Object obj, Transition transition) {
    Bitmap bitmap = (Bitmap)obj;
    
    BlurTask safeBlurTask = new BlurTask(bitmap);
    ImageView view = this.imageView;
    // Size is read at delivery; a view not yet laid out reports 0 for both.
    safeBlurTask.width = view.getWidth();
    safeBlurTask.height = view.getHeight();
    safeBlurTask.radius = 10;
    
    // The callback carries every request part, so the blurred result can be applied without
    // reaching back into this target.
    BlurCallback callback = new BlurCallback();
    callback.imageView = view;
    callback.placeholder = this.placeholder;
    callback.requestContext = this.requestContext;
    callback.cacheKey = this.cacheKey;
    callback.listener = this.listener;
    callback.options = this.options;
    // This target is passed rather than the ImageLoaderHelper held in this.loader.
    callback.loader = this;
    
    safeBlurTask.callback = callback;
    safeBlurTask.run();
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {}
}
