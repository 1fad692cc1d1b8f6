/*
 * Parses and prints time zone names. Parsing looks up the longest known abbreviation at the
 * position in a lazily built table shared through an AtomicReference. Printing asks the name cache
 * for a localized name for the zone at the instant and falls back to the zone id or to a formatted
 * offset. style chooses between the two entries of the cached name pair, with 0 using the second
 * and 1 the first.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ZoneDisplayNameFormatter
    implements ZoneParserPrinter, ZonePrinter {
  /**
   * 1 limits printing and parsing to 4 characters, and any other value allows 20.
   */
  public final int style;

  public ZoneDisplayNameFormatter(int style) {
    this.style = style;
  }

  @Override
  public final int getPrintedMaxLength() {
    return style == 1 ? 4 : 20;
  }

  @Override
  public final int parseZoneName(ParserBucket bucket, CharSequence text, int position) {
    AtomicReference<Map<String, DataValue>> registry = ZoneNameCache.cache;
    Map zones = registry.get();
    Map<String, DataValue> lookupTable;
    // The first caller builds the table; it is made unmodifiable before publishing, so readers can
    // share it without locking.
    if (zones == null) {
      lookupTable = new LinkedHashMap<>();
      FixedUtcZone utcZone = DataValue.UTC;
      lookupTable.put("UT", utcZone);
      lookupTable.put("UTC", utcZone);
      lookupTable.put("GMT", utcZone);
      ZoneNameCache.putZone(lookupTable, "EST", "America/New_York");
      ZoneNameCache.putZone(lookupTable, "EDT", "America/New_York");
      ZoneNameCache.putZone(lookupTable, "CST", "America/Chicago");
      ZoneNameCache.putZone(lookupTable, "CDT", "America/Chicago");
      ZoneNameCache.putZone(lookupTable, "MST", "America/Denver");
      ZoneNameCache.putZone(lookupTable, "MDT", "America/Denver");
      ZoneNameCache.putZone(lookupTable, "PST", "America/Los_Angeles");
      ZoneNameCache.putZone(lookupTable, "PDT", "America/Los_Angeles");
      lookupTable = Collections.unmodifiableMap(lookupTable);
      // Only one table is published; a thread that loses the compareAndSet race reads the winner's
      // table instead of its own.
      do {
        if (registry.compareAndSet(null, lookupTable)) {
          break;
        }
      } while (registry.get() == null);
      zones = registry.get();
    }
    Set keys = zones.keySet();
    String match = null;
    Iterator it = keys.iterator();
    while (it.hasNext()) {
      String id = (String) it.next();
      // The longest matching key wins, so when both UT and UTC match, UTC is chosen and the method
      // returns position plus 3.
      if (CardHolder.matches(position, text, id)
          && (match == null || id.length() > match.length())) {
        match = id;
      }
    }

    if (match != null) {
      // Clears the bucket's saved states once the zone is set.
      bucket.states = null;
      bucket.zone = (DataValue) zones.get(match);
      return position + match.length();
    } else {
      // The complement of position is negative, and it marks a failed parse while keeping where it
      // failed, for example position 5 gives -6.
      return ~position;
    }
  }

  @Override
  public final int getParsedMaxLength() {
    return style == 1 ? 4 : 20;
  }

  @Override
  public final void printZoneName(StringBuilder out, long instant, TextViewUtils chrono, int offset, DataValue zone, Locale locale) throws IOException {
    // A null zone, or a style other than 0 or 1, appends an empty string.
    String name = "";
    if (zone != null) {
      // The zone's name and offset are looked up at instant minus offset, not at the raw instant.
      long adjusted = instant - (long) offset;
      String zoneId = zone.id;
      switch (style) {
        case 0: {
          String resolved = null;
          Locale loc = locale == null ? Locale.getDefault() : locale;
          String rawName = zone.getNameAt(adjusted);
          // With no name for the zone at that time, the zone id is printed instead.
          if (rawName == null) {
            name = zoneId;
          } else {
            TimeZoneNameCache cache = DataValue.getNameCache();
            if (cache != null) {
              // Passes whether the zone's offset at that moment equals its savings value to the
              // lookup.
              boolean dstCheck = zone.getOffsetAt(adjusted) == zone.getSavingsAt(adjusted);
              String[] names = cache.getZoneNamesWithDst(loc, zoneId, rawName, dstCheck);
              if (names != null) {
                resolved = names[1];
              }
            } else if (cache != null) {
              String[] names = cache.getZoneNames(loc, zoneId, rawName);
              if (names != null) {
                resolved = names[1];
              }
            }
            name = resolved;
            // Falls back to a formatted offset when the cache has no entry for this locale and
            // zone.
            if (name == null) {
              name = DataValue.formatOffset(zone.getOffsetAt(adjusted));
            }
          }
          break;
        }
        case 1: {
          String resolved = null;
          Locale loc = locale == null ? Locale.getDefault() : locale;
          String rawName = zone.getNameAt(adjusted);
          if (rawName == null) {
            name = zoneId;
          } else {
            TimeZoneNameCache cache = DataValue.getNameCache();
            if (cache != null) {
              boolean dstCheck = zone.getOffsetAt(adjusted) == zone.getSavingsAt(adjusted);
              String[] names = cache.getZoneNamesWithDst(loc, zoneId, rawName, dstCheck);
              if (names != null) {
                resolved = names[0];
              }
            } else if (cache != null) {
              String[] names = cache.getZoneNames(loc, zoneId, rawName);
              if (names != null) {
                resolved = names[0];
              }
            }
            name = resolved;
            if (name == null) {
              name = DataValue.formatOffset(zone.getOffsetAt(adjusted));
            }
          }
          break;
        }
      }
    }
    // Appends exactly one string, so nothing is written beyond the chosen name.
    out.append(name);
  }
}
