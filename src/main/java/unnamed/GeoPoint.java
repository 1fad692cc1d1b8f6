/*
 * Immutable latitude and longitude pair, range-checked on construction and compared by value.
 */
package unnamed;

public final class GeoPoint implements LocationValue {
    public final float latitude;
    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        // Both bounds are inclusive, so 90 and -180 pass; NaN fails every comparison and so makes
        // the condition false.
        CheckAndJsonUtils.require("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeoPoint.class != obj.getClass()) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        if (this.latitude == geoPoint.latitude && this.longitude == geoPoint.longitude) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17, since 527 is 17 * 31. For latitude 0 and longitude 0, both float hashes
        // are 0, giving 527 * 31 = 16337.
        return ((Float.valueOf(this.latitude).hashCode() + 527) * 31) + Float.valueOf(this.longitude).hashCode();
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
