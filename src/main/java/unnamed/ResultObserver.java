/*
 * Applies a ValueTransform to the two values in swapped order, second first, wraps the result and
 * subscribes it with Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ResultObserver {
    public static final void observeResult(Function2 function2, Value value, Value value2) {
        PermissionHelper.wrap(((ValueTransform) function2).transform(value2, value)).subscribe(Unit.INSTANCE);
    }
}
