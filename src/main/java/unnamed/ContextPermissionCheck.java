/*
 * Permission checks against a Context, one variant taking a boolean fallback.
 */
package unnamed;

import android.content.Context;

public interface ContextPermissionCheck {
   int checkPermission(Context context, String permission);

   int checkPermissionWithFallback(Context context, String permission, boolean fallback);
}
