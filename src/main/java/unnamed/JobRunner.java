package unnamed;

import java.util.concurrent.Executor;

/** Runs decode jobs on the source pool, or on the animation pool for animated resources. */
public class JobRunner {
    public final Executor sourceExecutor;
    public final Executor animationExecutor;
    public boolean useAnimationPool;

    public JobRunner(Executor sourceExecutor, Executor animationExecutor) {
        this.sourceExecutor = sourceExecutor;
        this.animationExecutor = animationExecutor;
    }
}
