/*
 * Holds one lazily created AppCompatDrawableManager that wraps the shared DrawableResourceManager.
 * On first creation, a new ComponentLookup is installed as the resource manager's hooks while
 * holding that manager's lock. Drawable lookups and colour-filter creation are passed straight to
 * DrawableResourceManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager {
    /**
     * Source-in mode: a tint colour replaces the drawable's colours but keeps its alpha shape.
     */
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public DrawableResourceManager resourceManager;
    public static AppCompatDrawableManager instance;

    public static synchronized AppCompatDrawableManager getInstance() {
        AppCompatDrawableManager sDrawableManager;
        synchronized (AppCompatDrawableManager.class) {
            // Created on first request; later calls return the same object.
            if (instance == null) {
                ensureInstance();
            }
            sDrawableManager = instance;
        }
        return sDrawableManager;
    }

    public static synchronized void ensureInstance() {
        synchronized (AppCompatDrawableManager.class) {
            if (instance == null) {
                AppCompatDrawableManager sDrawableManager = new AppCompatDrawableManager();
                instance = sDrawableManager;
                sDrawableManager.resourceManager = DrawableResourceManager.get();
                DrawableResourceManager manager = instance.resourceManager;
                ComponentLookup hooks = new ComponentLookup();
                // The hooks field is written under the manager's own lock, matching other code
                // that synchronizes on it.
                synchronized (manager) {
                    manager.hooks = hooks;
                }
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.resourceManager.getDrawable(context, resId);
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableResourceManager.getPorterDuffColorFilter(color, mode);
    }
}
