/*
 * Holds an Options key, taking the wrapper's equality from Options.equals and its hash from the
 * key's value field.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * KeyWrapper是Options的包装类
 */
public final class KeyWrapper {

    public final Options key;

    static {
        new SparseBooleanArray();
        CheckAndJsonUtils.check(!false);
        BitMasks.init(0);
    }

    public KeyWrapper(Options key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeyWrapper)) {
            return false;
        }

        KeyWrapper otherWrapper = (KeyWrapper) other;
        return this.key.equals(otherWrapper.key);
    }

    @Override
    public final int hashCode() {
        return key.value.hashCode();
    }
}
