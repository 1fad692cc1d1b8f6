/*
 * On API levels 26 and 27 only, reportException passes a throwable to the handler returned by
 * Thread's static getUncaughtExceptionPreHandler. That method is found by reflection on first use
 * and cached in _preHandler. On any other level reportException does nothing. The constructor
 * registers the element under ModelStore.KEY.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * This is a helper class for platform exception handling.
 */
public final class AndroidExceptionHandler extends AbstractKeyedElement implements ContextElement {

    /**
     * Handles an exception by using platform-specific methods.
     */
    public final void reportException(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int version = Build.VERSION.SDK_INT;
        // The lower bound is inclusive and the upper exclusive, so 26 and 27 pass and 28 does not.
        if (26 <= version && version < 28) {
            Object current = this._preHandler;
            Method method;
            // The field starts as this, meaning not looked up yet; after the first lookup it holds
            // the Method or null, so a failed lookup is not retried.
            if (current != this) {
                method = (Method) current;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver below.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    } else {
                        method = null;
                    }
                } catch (Throwable th) {
                    method = null;
                }
                this._preHandler = (Object) method;
            }
            Object obj;
            if (method != null) {
                obj = method.invoke((Object) null, new Object[0]);
            } else {
                obj = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            // A null result or any object that is not a handler leaves the throwable unreported.
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(ModelStore.KEY);
    }
}
