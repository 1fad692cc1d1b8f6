/*
 * Rebases a Resources.Theme: on Android Q and later through ThemeApi29, and on earlier versions by
 * calling the theme's rebase method through reflection. The reflective lookup happens at most once
 * under ReflectionCache.LOCK, and its result is cached for every later call.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public abstract class ThemeCompat {
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThemeApi29.rebase(theme);
        } else {
            synchronized (ReflectionCache.LOCK) {
                if (!ReflectionCache.initialized) {
                    try {
                        ReflectionCache.method = Resources.Theme.class.getDeclaredMethod("rebase");
                        ReflectionCache.method.setAccessible(true);
                    } catch (NoSuchMethodException exception) {
                        Log.i("ResourcesCompat", "Failed to retrieve rebase() method", exception);
                    }
                    // This is set even when the lookup failed, so a missing method is not searched
                    // for again and later calls skip the invoke.
                    ReflectionCache.initialized = true;
                }

                if (ReflectionCache.method != null) {
                    try {
                        ReflectionCache.method.invoke(theme);
                    } catch (IllegalAccessException | InvocationTargetException exception) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", exception);
                        // After a failed invoke the cached method is dropped, and because
                        // initialized stays true, reflection is not tried again.
                        ReflectionCache.method = null;
                    }
                }
            }
        }
    }
}
