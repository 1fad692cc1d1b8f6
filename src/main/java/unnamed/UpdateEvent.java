package unnamed;

/**
 * One change to a list adapter's items: cmd is 1 add, 2 remove, 4 update or 8 move; a move goes
 * from positionStart to the position held in itemCount.
 */
public final class UpdateEvent {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public final int cmd;
    public final int positionStart;
    public final int itemCount;
    public final Object payload;

    public UpdateEvent(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
