package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tellavan.dating.data.BaseApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's shared state: the application context, the app id from the manifest, and the
 * executor its background work runs on. lock guards state shared between its users.
 */
public final class BatchLock {
    public static final BatchLock INSTANCE = new BatchLock();
    public static final Object lock = new Object();
    public static Executor executor;

    private BatchLock() {
    }

    public static Context getContext() {
        return BaseApplication.instance.getApplicationContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    /** The application id set as meta-data com.facebook.sdk.ApplicationId, or null. */
    public static String getAppId() {
        Context context = getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
