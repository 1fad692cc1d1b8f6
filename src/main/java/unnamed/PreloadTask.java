/*
 * Schedules preload work when called: it adds an AppRepository task, built from the same queue,
 * context and listener, to the queue.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PreloadTask implements Callable {
  public final TaskQueue handler;
  public final Context context;
  public final CallbackRegistry listener;

  public PreloadTask(TaskQueue handler, Context context, CallbackRegistry listener) {
    super();
    this.handler = handler;
    this.context = context;
    this.listener = listener;
  }

  /**
   * Returns TRUE as soon as the task is queued, without waiting for it to run.
   */
  @Override
  public final Object call() {
    int code = AppConstants.logLevel;
    Object placeholder = AppRepository.PLACEHOLDER;
    handler.enqueue(new AppRepository(20, context, handler, listener));
    return Boolean.TRUE;
  }
}
