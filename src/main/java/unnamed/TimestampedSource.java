/*
 * Contract for anything exposing a source map wrapper and a long timestamp.
 */
package unnamed;

public interface TimestampedSource {
    BaseMapWrapper getSource();

    long getTimestamp();
}
