package unnamed;

/** Told each value of a stream as it arrives, and run once the stream completes. */
public interface CompletionAction {
    void accept(Object value);

    void run();
}
