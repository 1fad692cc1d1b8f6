package unnamed;

/**
 * The size class of a slot; a larger value stands for a larger size.
 */
public final class SlotType {
    public final int value;

    public SlotType(int value) {
        this.value = value;
    }
}
