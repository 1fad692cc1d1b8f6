/*
 * Checks that minimum, medium and maximum zoom are strictly increasing, reporting only the first
 * violated pair through ThrowHelpers.fail.
 */
package unnamed;

public abstract class ZoomChecks {
    public static void validateZoom(float f, float f2, float f3) {
        if (f >= f2) {
            ThrowHelpers.fail("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (f2 >= f3) {
            ThrowHelpers.fail("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }
}
