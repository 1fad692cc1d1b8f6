package unnamed;

/**
 * What every progress indicator shares: the indicator colors c (the first one is drawn), the
 * track's thickness and its color.
 */
public class BaseIndicatorSpec {
    public int[] c = new int[0];
    public int trackThickness;
    public int trackColor;
}
