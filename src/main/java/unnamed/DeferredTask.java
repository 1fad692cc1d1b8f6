/*
 * Holds an EventFilterHost plus delay and period values. When run, it reaches the worker executor
 * through the host's component and core, and submits a mode-14 TaskWrapper that carries this task.
 */
package unnamed;

import java.util.Objects;

/** Posts a follow-up task to the analytics worker executor when run. */
public final class DeferredTask implements Runnable {

  public final EventFilterHost errorLogger;
  public final long delayMs;
  public final long periodMs;

  public DeferredTask(EventFilterHost errorLogger, long delayMs, long periodMs) {
    // A null host fails here at construction instead of later inside run.
    Objects.requireNonNull(errorLogger);
    this.errorLogger = errorLogger;
    this.delayMs = delayMs;
    this.periodMs = periodMs;
  }

  @Override
  public final void run() {
    WorkerExecutor workerExecutor =
        ((AnalyticsCore) ((AnalyticsComponent) errorLogger.component).core).workerExecutor;
    AnalyticsCore.checkInitialized(workerExecutor);
    workerExecutor.submit(new TaskWrapper(14, this));
  }
}
