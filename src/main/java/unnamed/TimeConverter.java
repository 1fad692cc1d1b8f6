package unnamed;

/** Converts a time in microseconds to a sample index. */
public interface TimeConverter {
    long timeUsToSampleIndex(long timeUs);
}
