package unnamed;

/**
 * Adds nothing; the code and the cause's text go straight to CodedException, and the cause is kept.
 */
public final class CodedException2 extends CodedException {
    public CodedException2(int i, Exception exception) {
        super(String.valueOf(exception), i);
        initCause(exception);
    }
}
