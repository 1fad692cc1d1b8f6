package unnamed;

import java.io.Serializable;

/**
 * A mutable int variable.
 *
 */
public final class IntHolder implements Serializable {
    /**
     * Starts at 0 unless given; toString prints the decimal value.
     */
    public int value;

    public IntHolder() {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public IntHolder(int i) {
        this.value = i;
    }
}
