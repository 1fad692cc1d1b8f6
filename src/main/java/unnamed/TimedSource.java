/*
 * Wraps a required non-null ru_2 source, enabled by default, with lastEventTime starting at
 * Long.MIN_VALUE.
 */
package unnamed;

import java.util.Objects;

public final class TimedSource {

  public final ru_2 source;
  public boolean enabled;

  public boolean closed;

  public long lastEventTime;

  public TimedSource(ru_2 source) {
    this.source = Objects.requireNonNull(source);
    this.enabled = true;
    lastEventTime = Long.MIN_VALUE;
  }
}
