package unnamed;

/**
 * Size of a circular indicator: its diameter and the inset around it.
 */
public class CircularSpec extends BaseIndicatorSpec {
    public int indicatorSize;
    public int indicatorInset;
}
