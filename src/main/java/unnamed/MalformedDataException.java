package unnamed;

/** Data read from a stream was malformed; line and column tell where. */
public class MalformedDataException extends Exception {
    public final int line;
    public final int column;

    public MalformedDataException(String message, int line, int column) {
        super(message);
        this.line = line;
        this.column = column;
    }
}
