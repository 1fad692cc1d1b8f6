package unnamed;

/**
 * A part of the old list [oldStart, oldEnd) and of the new list [newStart, newEnd) still to diff.
 */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public int oldLength() {
        return this.oldEnd - this.oldStart;
    }

    public int newLength() {
        return this.newEnd - this.newStart;
    }
}
