/*
 * Shared constant state for a vector drawable that renders its tree into a cached bitmap. The
 * default tint, mode and auto-mirror fields hold the current configuration, while tintList,
 * tintMode, mirrored and rootAlpha record what the bitmap was last drawn with. isStateEqual
 * compares the two, drawOffscreen redraws into the bitmap and updateStateFromTree refreshes the
 * record. The dirty flag, set by bitmap reallocation or a tint state change, makes the comparison
 * fail until the record is refreshed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class VectorDrawableState extends Drawable.ConstantState {

    public boolean mirrored;
    public Paint cachePaint;
    public VectorRenderState vectorState;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Bitmap bitmap;

    public int rootAlpha;
    public int changingConfigurations;

    public boolean dirty;
    public boolean autoMirror;

    public ColorStateList defaultTintList = null;
    public PorterDuff.Mode defaultTintMode = VectorDrawableImpl.DEFAULT_TINT_MODE;

    public VectorDrawableState() {
        vectorState = new VectorRenderState();
    }

    /**
     * Copies the render state and both paints so the new state can be changed without touching the
     * source; the cached bitmap and the recorded draw values are not copied. A null source leaves
     * vectorState null.
     */
    public VectorDrawableState(VectorDrawableState copy) {
        if (copy != null) {
            changingConfigurations = copy.changingConfigurations;
            vectorState = new VectorRenderState(copy.vectorState);
            if (copy.vectorState.fillPaint != null) {
                vectorState.fillPaint = new Paint(copy.vectorState.fillPaint);
            }
            if (copy.vectorState.strokePaint != null) {
                vectorState.strokePaint = new Paint(copy.vectorState.strokePaint);
            }
            defaultTintList = copy.defaultTintList;
            defaultTintMode = copy.defaultTintMode;
            autoMirror = copy.autoMirror;
        }
    }

    public final boolean isStateEqual() {
        return !dirty && tintList == defaultTintList
                && tintMode == defaultTintMode
                && mirrored == autoMirror
                && rootAlpha == vectorState.getRootAlpha();
    }

    /**
     * Reuses the bitmap when the size is unchanged; a new one starts blank, so dirty is set to
     * force a redraw.
     */
    public final void updateCacheBitmap(int width, int height) {
        if (bitmap != null && width == bitmap.getWidth()
                && height == bitmap.getHeight()) {
            return;
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        dirty = true;
    }

    /**
     * Draws the whole cached bitmap scaled into bounds; when a paint is used, bitmap filtering
     * smooths that scaling.
     */
    public final void drawCached(Canvas canvas, ColorFilter colorFilter, Rect bounds) {
        Paint paint = null;
        if (vectorState.getRootAlpha() < 0xFF || colorFilter != null) {
            // Paint is only required if rootAlpha < 0xFF or colorFilter != null
            if (cachePaint == null) {
                cachePaint = new Paint();
                cachePaint.setFilterBitmap(true);
            }
            cachePaint.setAlpha(vectorState.getRootAlpha());
            cachePaint.setColorFilter(colorFilter);
            paint = cachePaint;
        }
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    public final boolean isTintableCached() {
        VectorRenderState state = this.vectorState;
        Boolean cachedVal = state.cachedTintable;
        // isStateful is asked once and the answer kept in the render state.
        if (cachedVal == null) {
            cachedVal = state.tintStateHolder.isStateful();
            state.cachedTintable = cachedVal;
        }
        return cachedVal;
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }

    /**
     * dirty is OR'ed, so a change stays recorded until updateStateFromTree clears it, even if a
     * later call reports no change.
     */
    public final boolean applyStateTint(int[] stateSet) {
        boolean isDirty = vectorState.tintStateHolder.setState(stateSet);
        dirty |= isDirty;
        return isDirty;
    }

    /**
     * Copies the current configuration into the record and clears dirty, so isStateEqual holds
     * until something changes.
     */
    public final void updateStateFromTree() {
        tintList = defaultTintList;
        tintMode = defaultTintMode;
        rootAlpha = vectorState.getRootAlpha();
        mirrored = autoMirror;
        dirty = false;
    }

    public final void drawOffscreen(int width, int height) {
        // Erases to transparent first so no earlier pixels remain; the bitmap must already exist
        // from updateCacheBitmap.
        bitmap.eraseColor(0);
        Canvas offscreenCanvas = new Canvas(bitmap);
        vectorState.draw(vectorState.tintStateHolder, VectorRenderState.DEFAULT_MATRIX, offscreenCanvas, width, height);
    }

    @Override
    public final Drawable newDrawable() {
        // Each new drawable shares this state object rather than a copy.
        return new VectorDrawableImpl(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new VectorDrawableImpl(this);
    }
}
