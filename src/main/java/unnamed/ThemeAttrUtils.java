package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Utility class containing some miscellaneous theme attribute methods.
 */
public abstract class ThemeAttrUtils {

    /**
     * {@link TypedValue} type of a value that refers to a theme attribute.
     */
    private static final int TYPE_ATTRIBUTE = 2;

    public static TypedValueHelper cachedTypedValueHelper;

    /**
     * Similar to {@link TypedArray#getDimensionPixelSize(int, int)}, except this will also
     * handle referenced attributes.
     *
     * @return Dimension value multiplied by the appropriate metric and truncated to integer pixels.
     * If the referenced value in the resource cannot be resolved to a dimension, the default value
     * will be returned unmodified.
     */
    public static int getDimensionPixelSizeCompat(
            Context context, TypedArray array, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // A reference to a theme attribute can't be read as a dimension from the array, so it is
        // resolved through the theme.
        if (array.getValue(index, value) && value.type == TYPE_ATTRIBUTE) {
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {value.data});
            defaultValue = a.getDimensionPixelSize(0, defaultValue);
            // Recycled before returning; the array must not be touched afterwards.
            a.recycle();
            return defaultValue;
        } else {
            // Plain values go through the array, which returns defaultValue when the index is
            // unset.
            return array.getDimensionPixelSize(index, defaultValue);
        }
    }
}
