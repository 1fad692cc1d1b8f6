package unnamed;

/** A value handed out by a provider and wrapped in a WrappedValue for its consumer. */
public interface SourceValue {
}
