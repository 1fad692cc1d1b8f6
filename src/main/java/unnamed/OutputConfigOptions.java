package unnamed;

/** Option keys of a use case's output, and the check of their combination. */
public final class OutputConfigOptions {
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
    public static final String TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String MIRROR_MODE = "camerax.core.imageOutput.mirrorMode";

    /** A config may set a target resolution or an aspect ratio, not both. */
    public static void validate(ConfigBuilder config) {
        if (config.options.containsKey(TARGET_ASPECT_RATIO) && config.options.containsKey(TARGET_RESOLUTION)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
