/*
 * Wraps one value whose treatment is chosen by kind: 0 an AnimatedImageDrawable, 1 a byte array, 2
 * a File, any other a Bitmap. Each accessor switches on kind to report the class, return the
 * value, compute its size or release it. Only kind 0 has anything to release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * A {@link ResourceWrapper} that holds an animated drawable, a byte array, a file or a bitmap.
 */
public final class ValueResourceWrapper implements ResourceWrapper {
    /**
     * The byte-array and File constructors set 1 and 2; the general constructor accepts any kind.
     */
    public final int kind;
    public final Object value;

    public ValueResourceWrapper(byte[] bytes) {
        this.kind = 1;
        CoroutineUtils.checkNotNull("Argument must not be null", bytes);
        this.value = bytes;
    }

    private void onStopped() {}

    private void onDestroyed() {}

    private void onCleared() {}

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports Drawable rather than the stored AnimatedImageDrawable type.
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // Returns the runtime class of the stored File, which can be a File subclass.
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            // Stops the animation and drops its callbacks; bytes, files and bitmaps need nothing.
            case 0:
                ((AnimatedImageDrawable) this.value).stop();
                ((AnimatedImageDrawable) this.value).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                return (AnimatedImageDrawable) obj;
            case 1:
                return (byte[]) obj;
            case 2:
                return (File) obj;
            default:
                return (Bitmap) obj;
        }
    }

    @Override
    public final int getSize() {
        AnimatedImageDrawable drawable;
        switch (this.kind) {
            case 0:
                int factor = 2;
                drawable = (AnimatedImageDrawable) this.value;
                // The drawable's ARGB_8888 byte count at its intrinsic size, doubled: 100 x 50
                // gives 100*50*4*2 = 40000.
                return com.bumptech.glide.util.Util.getBitmapByteSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * factor;
            case 1:
                return ((byte[]) this.value).length;
            case 2:
                // A File counts as size 1 whatever its length.
                return 1;
            default:
                return com.bumptech.glide.util.Util.getBitmapByteSize((Bitmap) this.value);
        }
    }

    /**
     * Takes kind and value unchecked, so a value whose type does not match kind makes get,
     * getSize, getResourceClass or release throw ClassCastException.
     */
    public ValueResourceWrapper(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Constructor which wraps {@link File}.
     */
    public ValueResourceWrapper(File file) {
        this.kind = 2;
        CoroutineUtils.checkNotNull("Argument must not be null", file);
        this.value = file;
    }
}
