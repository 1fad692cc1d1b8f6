package unnamed;

/**
 * Receives the result of an intent sender that was started for a result.
 */
public interface Notifier {
    void deliverIntentSenderResult(Object result);
}
