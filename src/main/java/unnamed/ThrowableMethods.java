/*
 * On class load, scans Throwable's public methods for an addSuppressed that takes exactly one
 * Throwable parameter. The first match goes into addSuppressedMethod, which stays null when no
 * such method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;     // nullable

    static {
        Method[] methods = Throwable.class.getMethods();
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics2.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                // A method with any other number of parameters maps to null here, so it never
                // matches.
                Object single = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics2.areEqual(single, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Looks up getSuppressed as well; the result is not kept.
        for (Method method : methods) {
            if (Intrinsics2.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
