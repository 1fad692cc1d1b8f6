/*
 * Base with a memoized hash field starting at zero and an abstract schema-based hash method.
 */
package unnamed;

public abstract class MemoizedHashable {

    protected int memoizedHashCode = 0;

    public abstract int hashCodeFor(MessageSchema2 messageSchema);
}
