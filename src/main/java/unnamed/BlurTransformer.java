package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.tellavan.dating.image.ImageLoaderHelper;

/**
 * Blurs the loaded bitmap at the requested size (ImageLoaderHelper.blurWithMask with the default
 * radius and no mask). Every instance does the same, so all are equal as cache keys.
 */
public final class BlurTransformer implements ImageTransformation {

    @Override
    public ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight) {
        Bitmap source = (Bitmap) resource.get();
        // Glide's "original size" markers are not sizes; the bitmap's own size is used instead.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap blurred = ImageLoaderHelper.blurWithMask(source, width, height, null, true,
                Glide.get(context).getBitmapPool(), -1f);
        if (blurred == null || blurred == source) {
            return resource;
        }
        return new ValueResourceWrapper(3, blurred);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformer;
    }

    @Override
    public int hashCode() {
        return BlurTransformer.class.hashCode();
    }
}
