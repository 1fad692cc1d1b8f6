package unnamed;

/**
 * The options a capture session is configured with.
 */
public class CaptureOptions {
}
