package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.tellavan.dating.image.ImageLoaderHelper;

/**
 * Crops the loaded avatar to a circle of width x height (or of the requested size while those are
 * not positive). A mask, when set, is applied over the circle instead (unblurred).
 */
public final class AvatarTransformer implements ImageTransformation {
    public Context context;
    public Bitmap mask;
    public int width;
    public int height;

    @Override
    public ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight) {
        Bitmap source = (Bitmap) resource.get();
        int w = width > 0 ? width : (outWidth > 0 ? outWidth : source.getWidth());
        int h = height > 0 ? height : (outHeight > 0 ? outHeight : source.getHeight());
        Context ctx = this.context != null ? this.context : context;
        Bitmap result;
        if (mask != null) {
            result = ImageLoaderHelper.blurWithMask(source, w, h, mask, false, Glide.get(ctx).getBitmapPool(), -1f);
        } else {
            result = ImageLoaderHelper.cropToCircle(source, 0, null, w, h, Glide.get(ctx).getBitmapPool());
        }
        if (result == null || result == source) {
            return resource;
        }
        return new ValueResourceWrapper(3, result);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AvatarTransformer)) {
            return false;
        }
        AvatarTransformer other = (AvatarTransformer) o;
        return other.width == width && other.height == height && other.mask == mask;
    }

    @Override
    public int hashCode() {
        return (31 * width + height) * 31 + (mask == null ? 0 : mask.hashCode());
    }
}
