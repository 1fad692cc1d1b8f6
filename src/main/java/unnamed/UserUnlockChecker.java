/*
 * Reports, through the UserManager system service, whether the calling user is running unlocked.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {

    public static boolean isUserUnlocked(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager.isUserUnlocked();
    }

}
