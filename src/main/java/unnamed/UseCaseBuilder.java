package unnamed;

import java.util.UUID;

/**
 * Starts the options of an image analysis use case (kind 1): capture kind, target class and a
 * unique target name.
 */
public final class UseCaseBuilder {
    public final int kind;
    public final ConfigBuilder config = ConfigBuilder.create();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
        config.insertOption(CaptureKeys.CAPTURE_TYPE, CaptureKind.IMAGE_ANALYSIS);
        config.insertOption(TargetOptions.TARGET_CLASS, AnalysisUseCase.class);
        config.insertOption(TargetOptions.TARGET_NAME, AnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
    }
}
