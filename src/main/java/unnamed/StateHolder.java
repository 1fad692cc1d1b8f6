package unnamed;

/**
 * A kind marker the settings screens create with their state; it holds nothing else.
 */
public final class StateHolder {
    public final int kind;

    public StateHolder(int kind) {
        this.kind = kind;
    }
}
