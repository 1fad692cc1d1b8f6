package unnamed;

/**
 * What a camera tells about itself; e() is its lens facing (0 front, 1 back).
 */
public interface CameraLensInfo {
    int e();
}
