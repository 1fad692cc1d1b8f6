package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Package manager queries of one context.
 */
public final class PackageHelper {
    public final Context context;

    private PackageHelper(Context context) {
        this.context = context;
    }

    public static PackageHelper forContext(Context context) {
        return new PackageHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
