package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tellavan.dating.data.BaseApplication;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Runs one of the app's ImageTransformations as a Glide bitmap transformation. The cache key is
 * the transformation's class and hash, so equal transformations share cached results.
 */
public final class TransformationAdapter extends BitmapTransformation {
    private static final String ID = "unnamed.TransformationAdapter";
    private static final Charset CHARSET = Charset.forName("UTF-8");

    private final ImageTransformation transformation;

    public TransformationAdapter(ImageTransformation transformation) {
        this.transformation = transformation;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        ResourceWrapper result = transformation.transform(BaseApplication.instance.getApplicationContext(),
                new ValueResourceWrapper(3, toTransform), outWidth, outHeight);
        return (Bitmap) result.get();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformationAdapter && ((TransformationAdapter) o).transformation.equals(transformation);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + transformation.getClass().getName() + transformation.hashCode()).getBytes(CHARSET));
    }
}
