package unnamed;

/** A destination that a Billing dispatcher delivers coded events to. */
public interface Route {
}
