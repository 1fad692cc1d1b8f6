package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Objects;

/**
 * Loads drawables by resource id (vector drawables included), plus shared equality helpers.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int d(char a, int b) {
        return Integer.compare(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
