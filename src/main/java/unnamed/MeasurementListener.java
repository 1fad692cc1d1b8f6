package unnamed;

/**
 * Listens for measurement events; registered once per equal listener.
 */
public interface MeasurementListener {
}
