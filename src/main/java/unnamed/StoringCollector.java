package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stores each value of a flow in result and stops the flow once limit values have been taken.
 */
public final class StoringCollector implements FlowCollector<Object> {
    private final int limit;
    private final ValueRef result;
    private int taken;

    public StoringCollector(int limit, ValueRef result) {
        this.limit = limit;
        this.result = result;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        result.value = value;
        if (++taken >= limit) {
            throw new FlowAbort(this);
        }
        return Unit.INSTANCE;
    }
}
