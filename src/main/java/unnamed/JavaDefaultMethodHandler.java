/*
 * Invokes interface default methods for a proxy. On API level 26 (Android O) and above the call
 * goes to DefaultMethodInvoker; older levels log a warning and get null back. isDefault defers to
 * Method.isDefault.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JavaDefaultMethodHandler extends Clock {

    public JavaDefaultMethodHandler(int value)
    {
        super(value);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException
    {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DefaultMethodInvoker.invoke(proxy, method, args);
        } else {
            Logger.warn("Calling default methods on API 24 and 25 is not supported");
            // For a primitive return type, a proxy turns this null into a NullPointerException.
            return null;
        }
    }

    @Override
    public final boolean isDefault(Method method) {
        return method.isDefault();
    }

}
