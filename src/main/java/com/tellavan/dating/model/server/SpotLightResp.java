/*
 * Server response listing spotlight meetings through the ListItemsData contract, with the
 * inherited hasMore passed through.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.SpotLights;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SpotLightResp extends ListItemsData<Meeting> {

    @SerializedName("spotlight")
    private SpotLights meetings;

    @Override
    public ArrayList<Meeting> getElements() {
        // Returns a new empty list when the spotlight field is absent, so callers can iterate
        // without null checks, while the field itself stays null.
        return meetings == null ? new SpotLights() : meetings;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public String toString() {
        return "SpotLightResp{" +
                "meetings=" + meetings +
                '}';
    }

    public Meeting getFirstMeeting() {
        // Returns null when the list is missing or empty.
        return meetings == null || meetings.isEmpty() ? null : meetings.get(0);
    }
}
