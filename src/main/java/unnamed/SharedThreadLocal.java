/*
 * Holds per-thread values of one kind, chosen by type and created on each thread's first get: an
 * HTTP-style date format, a Random, a looper-bound executor, path helpers, a scratch float array
 * or Boolean.FALSE.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedThreadLocal extends ThreadLocal {
    public final int type;

    public SharedThreadLocal(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0: {
                // Each thread gets its own strict, US-locale, UTC format, since SimpleDateFormat
                // instances are not thread-safe.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.UTC);
                return simpleDateFormat;
            }
            case 1: {
                return new Random();
            }
            case 2: {
                ScheduledExecutorService executor = null;
                // The main thread gets the main executor, other looper threads get a handler on
                // their own looper, and threads without a looper get null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = MainExecutors.mainExecutor();
                } else if (Looper.myLooper() != null) {
                    executor = new HandlerExecutor(new Handler(Looper.myLooper()));
                }
                return executor;
            }
            case 3: {
                return new PathMeasure();
            }
            // Types 4 and 5 each yield their own Path, so the two uses get separate objects.
            case 4: {
                return new Path();
            }
            case 5: {
                return new Path();
            }
            case 6: {
                return new float[4];
            }
            default: {
                return Boolean.FALSE;
            }
        }
    }
}
