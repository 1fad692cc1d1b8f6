/*
 * Holds an instant in milliseconds together with the chronology that interprets it, both exposed
 * through getters.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class ChronoMillis extends BaseMillis implements Serializable {
  public volatile TextViewUtils chronology;
  public volatile long millis;

  public ChronoMillis(long instant, TextViewUtils chronology) {
    super(0);
    AtomicReference zoneNames = ZoneNameCache.zoneNames;
    // A null chronology is replaced by DefaultChronology.getInstance().
    this.chronology = chronology == null ? DefaultChronology.getInstance() : chronology;
    this.millis = instant;
    // At the extreme values Long.MIN_VALUE and Long.MAX_VALUE, the chronology is swapped for its
    // getSibling() result.
    if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
      this.chronology = this.chronology.getSibling();
    }
  }

  @Override public final long getMillis() {
    return millis;
  }

  @Override public final TextViewUtils getChronology() {
    return chronology;
  }

}
