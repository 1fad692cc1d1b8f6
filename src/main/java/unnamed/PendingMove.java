package unnamed;

/**
 * A move seen from one end only while updates are dispatched: the item at ownerPosition is still
 * waiting for its other end; currentPosition follows the shifts of later updates.
 */
public final class PendingMove {
    public final int ownerPosition;
    public int currentPosition;
    public final boolean removal;

    public PendingMove(int ownerPosition, int currentPosition, boolean removal) {
        this.ownerPosition = ownerPosition;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
