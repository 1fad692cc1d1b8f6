/*
 * Shows a loaded bitmap in the wrapped ImageView: the base target passes each result to
 * setResource, which casts it to Bitmap and sets it on the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class BitmapViewTarget extends ImageViewTarget {
    public BitmapViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override // unnamed.ImageViewTarget
    public final void setResource(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
