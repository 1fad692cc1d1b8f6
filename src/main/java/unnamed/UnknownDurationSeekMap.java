/*
 * A non-seekable position map: every seek request maps to the requested time at byte position 0.
 */
package unnamed;

public final class UnknownDurationSeekMap implements PositionMap {

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // one position serves as both seek points
        TimePosition position;
        // One TimePosition object is used as both seek points.
        return new SeekPointPair(position = new TimePosition(timeUs, 0L), position);
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
