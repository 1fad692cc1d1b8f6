/*
 * Runs each submitted Runnable on the Android main thread by posting it to a Handler on the main
 * looper, so it always runs later, even when submitted from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    MAIN_HANDLER.post(command);
  }
}
