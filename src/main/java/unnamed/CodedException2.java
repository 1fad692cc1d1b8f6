package unnamed;

/**
 * Adds nothing; the code and cause go straight to CodedException.
 */
public final class CodedException2 extends CodedException {
    public CodedException2(int i, Exception exception) {
        super(i, exception);
    }
}
