package unnamed;

/**
 * Wraps a MeasurementListener in the form the measurement service registers.
 */
public final class ListenerWrapper {
    public final MeasurementListener listener;

    public ListenerWrapper(MeasurementListener listener) {
        this.listener = listener;
    }
}
