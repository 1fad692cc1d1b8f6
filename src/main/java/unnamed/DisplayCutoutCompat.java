/*
 * Wraps a platform DisplayCutout so that equality, hashing and string form all follow the wrapped
 * cutout, letting two wrappers of equal cutouts compare equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DisplayCutoutCompat other = (DisplayCutoutCompat) object;
        // Needs a non-null cutout on this side; the constructor does not check for null.
        return displayCutout.equals(other.displayCutout);
    }

    @Override
    public final int hashCode() {
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{"
                + displayCutout
                + "}";
    }
}
