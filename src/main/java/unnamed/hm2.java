package unnamed;

/**
 * Camera filter that keeps the cameras facing one way (a: 0 front, 1 back).
 */
public final class hm2 {
    public final Integer a;

    public hm2(int lensFacing) {
        this.a = lensFacing;
    }
}
