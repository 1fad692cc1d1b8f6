/*
 * Builds an object on demand from two stored values, using one of three recipes chosen by kind.
 * Kind 0 passes a new qa2, made from both values, to the owner's f.k and returns its result. Kind
 * 1 builds a y22 from a Context and a String. Any other kind returns a ju0 whose a flag says
 * whether data collection is on by default: a stored preference for the app key comes first, then
 * manifest meta-data, then true. Nothing is cached, so each get() call builds a new object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class CompositeFactory implements ip3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeFactory(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                uh0 target = (uh0) this.first;
                eh0 owner = (eh0) this.second;
                return owner.f.k(new qa2(owner, target));
            }
            case 1:
                return new y22((Context) this.first, (String) this.second);
            default: {
                sl1 app = (sl1) this.first;
                Context context = (Context) this.second;
                String key = app.d();
                zp3 dependency = (zp3) app.d.a(zp3.class);
                ju0 config = new ju0();
                // Preferences and package info are read through the context that sn0.a returns,
                // not through the context passed in.
                Context storageContext = sn0.a(context);
                // The file name is the fixed prefix plus the app key, so each key has its own
                // preference file; mode 0 is private mode.
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:"
                        .concat(key), 0);
                // Stored preference wins; otherwise the manifest meta-data; otherwise enabled.
                boolean enabled = true;
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // If the package name cannot be found, the exception is swallowed and the
                    // default of true stays.
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA; without it metaData comes back
                            // null and the manifest value is never seen.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(),
                                    128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                config.a = enabled;
                return config;
            }
        }
    }
}
