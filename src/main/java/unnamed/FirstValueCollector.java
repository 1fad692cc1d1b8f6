package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stores the first value of a flow in result and stops the flow.
 */
public final class FirstValueCollector implements FlowCollector<Object> {
    private final ValueRef result;

    public FirstValueCollector(ValueRef result) {
        this.result = result;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        result.value = value;
        throw new FlowAbort(this);
    }
}
