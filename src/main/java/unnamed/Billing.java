package unnamed;

/** Delivers a coded event to a route. */
public interface Billing {
    void dispatch(Route route, int code);
}
