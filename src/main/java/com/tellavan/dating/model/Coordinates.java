package com.tellavan.dating.model;

/**
 * A latitude/longitude pair: a user's location or the saved own location.
 */
public class Coordinates {

    private final double lat;
    private final double lon;

    public Coordinates(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
