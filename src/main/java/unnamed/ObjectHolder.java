package unnamed;

/**
 * Holds one object shared between screens, such as the blurred picture of the screen a dialog-like
 * screen opened over. The kind and flag say what it is kept for; the value may be null.
 */
public final class ObjectHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ObjectHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
