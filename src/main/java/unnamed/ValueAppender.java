package unnamed;

/** Appends numbers to a target one by one. */
public interface ValueAppender {
    void appendValue(AppendTarget appendTarget, int number);
}
