/*
 * Serializable base for values that carry a fixed integer, returned from getCount.
 */
package unnamed;

import java.io.Serializable;

public abstract class KeyedEnumValue implements CountedItem, Serializable {
    public final int ordinalValue;

    public KeyedEnumValue(int ordinal) {
        this.ordinalValue = ordinal;
    }

    @Override
    public final int getCount() {
        return ordinalValue;
    }

    @Override
    public final String toString() {
        // A null reflection factory throws NullPointerException here, before describe runs.
        ReflectionFactoryHolder.reflectionFactory.getClass();
        return ToStringHelper.describe(this);
    }
}
