package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A started coroutine: always active from creation and a child of its context's job.
 */
public class ManagedTask extends AbstractCoroutine {
    public ManagedTask(CoroutineContext context) {
        super(context, true, true);
    }
}
