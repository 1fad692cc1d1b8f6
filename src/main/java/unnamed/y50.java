package unnamed;

/**
 * What a camera tells about itself; e() is its lens facing (0 back, 1 front).
 */
public interface y50 {
    int e();
}
