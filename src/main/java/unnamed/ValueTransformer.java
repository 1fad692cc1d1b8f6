/*
 * Contract to unwrap a value or apply it with a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueTransformer {

    Object unwrap(Object value);

    Object invokeWith(Continuation continuation, Object value);

}
