package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource shown as a BitmapDrawable made with the given Resources.
 */
public final class ResourceDrawable implements ResourceWrapper {
    public final Resources resources;
    public final ResourceWrapper bitmapResource;

    public ResourceDrawable(Resources resources, ResourceWrapper bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void release() {
        bitmapResource.release();
    }

    @Override
    public Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }
}
