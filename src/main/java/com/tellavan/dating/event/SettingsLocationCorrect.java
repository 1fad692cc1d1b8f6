/*
 * Reports a location state as correct when it is DETECTED or DETECTING. A null state or any other
 * state counts as incorrect.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.manager.geolocation.GeoState;

public class SettingsLocationCorrect {

    private GeoState geoState;

    public SettingsLocationCorrect(GeoState geoState) {
        this.geoState = geoState;
    }

    public boolean isCorrect() {
        return geoState == GeoState.DETECTED || geoState == GeoState.DETECTING;
    }
}
