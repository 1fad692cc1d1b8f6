package unnamed;

/**
 * Marks a component that hands events to subscribers; each implementation has its own way of
 * delivering them.
 */
public interface EventPublisher {
}
