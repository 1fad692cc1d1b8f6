package unnamed;

/** A channel that events are sent through. */
public interface EventChannel {
}
