/*
 * getName returns a fixed key, and the class also holds a static instance slot.
 */
package unnamed;

public final class TimeLimitSecConfig extends CheckAndJsonUtils {
   public static TimeLimitSecConfig instance;

   @Override
   public final String getName() {
      return "com.google.firebase.perf.TimeLimitSec";
   }
}
