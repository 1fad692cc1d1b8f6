package unnamed;

/**
 * Starts the work behind a future: it is handed the completer that will finish the future and
 * returns a label describing the work, used in the future's toString.
 */
public interface FutureResolver {
    Object attachCompleter(ResultConsumer completer);
}
