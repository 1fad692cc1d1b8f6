/*
 * Checked exception holding only a message, with no cause attached.
 */
package unnamed;

public final class ProcessingException extends Exception {

    public ProcessingException(String str) {
        super(str);
    }
}
