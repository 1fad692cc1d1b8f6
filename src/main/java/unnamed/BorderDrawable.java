package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tellavan.dating.pixelate.OnPixelateListener;

/**
 * Pixelation results by kind; kind 19 shows the result in the target image view.
 */
public final class BorderDrawable implements OnPixelateListener {

    public final int kind;
    public final Object target;

    public BorderDrawable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPixelated(Bitmap resultBitmap, int pixelSize) {
        if (this.kind == 19) {
            ((ImageView) this.target).setImageBitmap(resultBitmap);
        }
    }
}
