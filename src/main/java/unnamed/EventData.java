package unnamed;

/** The data of a dispatched event. */
public class EventData {
}
