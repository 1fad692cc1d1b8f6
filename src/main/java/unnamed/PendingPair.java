package unnamed;

/** Two values held until the pair is cleared. */
public class PendingPair {
    public Object first;
    public Object second;
}
