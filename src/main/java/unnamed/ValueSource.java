package unnamed;

/** Turns an input into a value. */
public interface ValueSource {
    Object apply_2(Object input);
}
