package unnamed;

/** Option key of the capture kind. */
public final class CaptureKeys {
    public static final String CAPTURE_TYPE = "camerax.core.useCase.captureType";
}
