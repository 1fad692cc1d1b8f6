package unnamed;

/** A status message sent through an event channel. */
public class StatusEvent {
}
