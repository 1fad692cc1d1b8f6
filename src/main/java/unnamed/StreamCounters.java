/*
 * A plain mutable holder for three counters: record, frames and a long characters count.
 */
package unnamed;

public final class StreamCounters {
    public int record;
    public int frames;
    public long characters;
}
