/*
 * True only when called on the thread that runs the main Looper.
 */
package unnamed;

import android.os.Looper;

public abstract class ThreadUtils {
  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
