/*
 * Pooled wrapper around a single value: obtain takes a holder from a shared static deque, or makes
 * a new one, and recycle puts it back for reuse. Equality and hash code delegate to the wrapped
 * value, so two holders are equal exactly when their values are equal.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclableHolder
{

    public static final ArrayDeque POOL;
    public Object value;

    static
    {
        POOL = new ArrayDeque(0);
    }

    public static RecyclableHolder obtain(Object val)
    {
        RecyclableHolder recycledItem;

        // The pool is shared by every caller, so polling happens under its lock; the value is
        // assigned after the lock is released, on a holder that is no longer in the pool.
        synchronized ((RecyclableHolder.POOL))
        {
            recycledItem = (RecyclableHolder) RecyclableHolder.POOL.poll();
        }

        RecyclableHolder resultHolder;

        if (recycledItem != null)
        {
            resultHolder = recycledItem;
        } else {
            resultHolder = new RecyclableHolder();
        }

        resultHolder.value = val;
        return resultHolder;
    }

    public final void recycle()
    {
        synchronized ((POOL))
        {
            // The value is not cleared here, so it stays in place until the next obtain overwrites
            // it.
            POOL.offer(this);
        }

    }

    @Override
    public final boolean equals(Object object)
    {
        if (object instanceof RecyclableHolder)
        {
            RecyclableHolder holder = (RecyclableHolder) object;
            // Both equals and hashCode dereference value, so a holder must wrap a non-null value
            // before being compared or hashed.
            return this.value.equals(holder.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return this.value.hashCode();
    }
}
