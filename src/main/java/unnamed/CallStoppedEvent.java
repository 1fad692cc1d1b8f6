package unnamed;

/**
 * Posted when the call screen stops the call engine (the call ran out or ended); the crystal shop
 * opened over the call closes on it.
 */
public class CallStoppedEvent {

    public CallStoppedEvent() {
    }
}
