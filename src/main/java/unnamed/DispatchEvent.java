package unnamed;

/** An event handed to an EventDispatcher. */
public class DispatchEvent {
}
