package unnamed;

/** A state as observers see it at one moment. */
public class StateSnapshot {
}
