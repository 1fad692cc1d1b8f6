/*
 * Returns the activity's OnBackInvokedDispatcher, where back callbacks are registered.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherCompat {
   public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }
}
