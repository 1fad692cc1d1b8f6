package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Folds a coroutine context to whether it holds an element that has to be copied into a new
 * coroutine.
 */
public final class ContextCheck implements Function2<Object, Object, Object> {
    public final int kind;

    public ContextCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        return (Boolean) result || element instanceof CopyableThreadContextElement;
    }
}
