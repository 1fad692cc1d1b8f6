/*
 * Declares a value conversion that also takes a coroutine continuation.
 */
package unnamed;

public interface ValueConverter extends ValueReader {

    Object convert(Object value, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
