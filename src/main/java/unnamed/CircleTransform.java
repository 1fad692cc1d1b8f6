package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.tellavan.dating.image.ImageLoaderHelper;

/**
 * Crops the loaded bitmap to a circle of the requested size. Every instance does the same, so all
 * are equal as cache keys.
 */
public final class CircleTransform implements ImageTransformation {

    @Override
    public ResourceWrapper transform(Context context, ResourceWrapper resource, int outWidth, int outHeight) {
        Bitmap source = (Bitmap) resource.get();
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();
        Bitmap circle = ImageLoaderHelper.cropToCircle(source, 0, null, width, height, Glide.get(context).getBitmapPool());
        if (circle == null || circle == source) {
            return resource;
        }
        return new ValueResourceWrapper(3, circle);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return CircleTransform.class.hashCode();
    }
}
