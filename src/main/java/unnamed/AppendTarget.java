package unnamed;

/** Where appended values go. */
public interface AppendTarget {
}
