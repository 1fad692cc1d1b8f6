package unnamed;

/**
 * Camera filter that keeps the cameras facing one way (a: 0 front, 1 back).
 */
public final class LensFacingFilter {
    public final Integer a;

    public LensFacingFilter(int lensFacing) {
        this.a = lensFacing;
    }
}
