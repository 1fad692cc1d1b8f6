/*
 * Mutable counter of a running total and its acknowledged part for a stream. Its synchronized
 * update can only grow both values, and it checks that acknowledged never passes total. kind
 * records which constructor built the object and decides whether toString prints the fields.
 * computeSunTimes reuses the same fields to hold sunrise and sunset times and a day or night flag.
 */
package unnamed;

public final class WindowCounter {
    public static WindowCounter shared;
    /**
     * EMPTY is built with the three-value constructor, so its kind is 0 and toString does not
     * print its fields.
     */
    public static final WindowCounter EMPTY;
    public final int kind;
    public int streamId;
    public long total;
    public long acknowledged;

    static {
        WindowCounter obj = new WindowCounter(-3, -9223372036854775807L, -1L);
        EMPTY = obj;
    }

    public WindowCounter(int streamId, long total, long acknowledged) {
        this.kind = 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    public WindowCounter(int streamId) {
        this.kind = 2;
        this.streamId = streamId;
    }

    public WindowCounter() {
        this.kind = 1;
    }

    public static void update(WindowCounter self, long delta, long unacknowledged_delta, int flags) {
        // Flag bit 1 zeroes delta and bit 2 zeroes unacknowledged_delta, so flags 3 leaves both
        // values unchanged.
        if ((flags & 0x1) != 0) {
            delta = 0L;
        }
        if ((flags & 0x2) != 0) {
            unacknowledged_delta = 0L;
        }
        // Locks on the counter itself, the same lock getUnacknowledged holds. For example, total
        // 100 and acknowledged 40 with deltas 10 and 30 become 110 and 70; a negative delta, or an
        // acknowledged value above total, throws IllegalStateException.
        synchronized (self) {
            if (delta < 0L) throw new IllegalStateException("Check failed.");
            if (unacknowledged_delta < 0L) throw new IllegalStateException("Check failed.");
            long newTotal = self.total + delta;
            self.total = newTotal;

            long newAcknowledged = self.acknowledged + unacknowledged_delta;
            self.acknowledged = newAcknowledged;

            if (newAcknowledged > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Computes sunrise and sunset for the given position and time. Sunset is stored in
     * {@code total}, sunrise in {@code acknowledged}; {@code streamId} becomes 0 while the
     * sun is up and 1 otherwise. Both times are -1 when the sun stays above or below the
     * horizon for the whole day.
     */
    public void computeSunTimes(double latitude, double longitude, long timeMs) {
        // Milliseconds after the fixed reference instant are divided by 86,400,000 to get days;
        // the sums below work in days and in radians.
        float daysSinceEpoch = (timeMs - 946728000000L) / 8.64E07F;
        float solarMeanAnomaly = 0.01720197F * daysSinceEpoch + 6.24006F;
        double anomaly = solarMeanAnomaly;
        double firstCenterTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondCenterTerm = Math.sin(2.0F * solarMeanAnomaly) * 0.00034906598739326 + firstCenterTerm;
        double eclipticLongitude = Math.sin(solarMeanAnomaly * 3.0F) * 5.236000106378924e-06 + secondCenterTerm
                + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        double solarNoon = Math.round(daysSinceEpoch - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double correctedNoon = Math.sin(anomaly) * 0.0053 + solarNoon;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + correctedNoon;
        double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        double latitudeRad = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad))
                / (Math.cos(declination) * Math.cos(latitudeRad));
        // acos has no value outside -1..1: at 1 or above the sun never rises that day, and at -1
        // or below it never sets.
        if (cosHourAngle >= 1.0) {
            streamId = 1;
            total = -1L;
            acknowledged = -1L;
            return;
        } else if (cosHourAngle <= -1.0) {
            streamId = 0;
            total = -1L;
            acknowledged = -1L;
            return;
        }
        // The hour angle is turned from radians into a fraction of a day; sunset is the transit
        // plus it and sunrise the transit minus it, both converted back to milliseconds.
        double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        total = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        acknowledged = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // streamId is 0 only when timeMs lies strictly between sunrise and sunset.
        if (this.acknowledged < timeMs && this.total > timeMs) {
            streamId = 0;
            return;
        }
        streamId = 1;
    }

    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        // Only counters built with the single-streamId constructor (kind 2) print their fields;
        // the others fall back to Object.toString.
        if (kind == 2) {
            StringBuilder sb = new StringBuilder("WindowCounter(streamId=");
            sb.append(streamId);
            sb.append(", total=");
            sb.append(total);
            sb.append(", acknowledged=");
            sb.append(acknowledged);
            sb.append(", unacknowledged=");
            sb.append(getUnacknowledged());
            sb.append(")");
            return sb.toString();
        }
        return super.toString();
    }
}
