package unnamed;

/** Turns one state into the next. */
public interface StateTransform {
    Object applyTo(Object state);
}
