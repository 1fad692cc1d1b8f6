package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * One instance serves many callback and provider roles; the stored type and target are all the
 * state it keeps.
 */
public class DelegatingCallbacks {
    /**
     * Single-column projection for a ContentResolver query; "_data" is the MediaStore column that
     * holds a file path, so a cursor built from it exposes one string column at index 0.
     */
    public static final String[] projection = {"_data"};
    public int type;
    public Object target;

    /**
     * Only the int is stored; the boolean argument has no effect here, and target stays null until
     * assigned.
     */
    public DelegatingCallbacks(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Leaves type at 0 and target null.
     */
    public DelegatingCallbacks() {
    }

    /**
     * Drops the target, so that what it held can be freed (the application calls this when memory
     * runs low).
     */
    public void clearTarget() {
        this.target = null;
    }

    /**
     * Draws the view into a bitmap, keeps it as the target (dropped again when memory runs low)
     * and hands it to the callback. A null or not yet measured view captures nothing.
     */
    public void captureViewToActivity(View view, CallbackAdapter callback) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        this.target = bitmap;
        callback.onResult(bitmap);
    }
}
