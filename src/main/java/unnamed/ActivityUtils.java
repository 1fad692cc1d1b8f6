/*
 * Two static helpers for an Activity: whether it was launched from a bubble, and whether a
 * permission rationale should be shown.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;

public abstract class ActivityUtils {
   public static boolean isLaunchedFromBubble(Activity activity) {
      return activity.isLaunchedFromBubble();
   }

   // Asks the package manager through reflection and falls back to the activity when that fails
   public static boolean shouldShowRationale(Activity activity, String permission) {
      try {
         PackageManager packageManager = activity.getApplication().getPackageManager();
         Class[] parameterTypes = {String.class};
         return (Boolean)PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
            .invoke(packageManager, permission);
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
         // Reached when the reflective lookup or call fails, including when the called method
         // itself throws; the activity's own check then gives the answer.
         return activity.shouldShowRequestPermissionRationale(permission);
      }
   }
}
