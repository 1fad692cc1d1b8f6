package unnamed;

/** The finished options of an image analysis use case. */
public final class ImageAnalysisConfig extends ConfigBuilder {
    public static final String ANALYSIS_MODE = "camerax.core.imageAnalysis.backpressureStrategy";

    public ImageAnalysisConfig(ConfigWrapper config) {
        super(config.options);
    }
}
