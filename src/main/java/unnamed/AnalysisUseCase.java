package unnamed;

import java.util.concurrent.Executor;

/** Image analysis use case: frames go to the analyzer on its executor once the camera is bound. */
public final class AnalysisUseCase {
    public final ImageAnalysisConfig config;
    public Executor analyzerExecutor;
    public FrameAnalyzer analyzer;

    public AnalysisUseCase(ImageAnalysisConfig config) {
        this.config = config;
    }

    public void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }
}
