package unnamed;

/**
 * Hands a completer to the code that will complete it; the result only labels the future.
 */
public interface Resolver {
    Object resolve(ResultConsumer completer);
}
