package unnamed;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of several small shared objects. As a time source, kind 1 reads the monotonic
 * elapsed-realtime clock and every other kind wall-clock time. As a shape edge treatment (kind 0)
 * it draws a plain straight edge. As a proxy handler it is asked to run interface default
 * methods, which this base cannot do.
 */
public class Clock {
    public final int kind;
    public final Object source;

    public Clock(int kind) {
        this.kind = kind;
        this.source = null;
    }

    /**
     * A clock built for a scheduler's components reads wall-clock time.
     */
    public Clock(TaskScheduler scheduler) {
        this.kind = 2;
        this.source = scheduler;
    }

    public long now() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        throw new UnsupportedOperationException("Default methods are not supported: " + method);
    }
}
