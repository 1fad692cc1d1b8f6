package unnamed;

import com.tellavan.dating.model.Meeting;

import java.util.ArrayList;

/**
 * Receives a page of meetings for the swipe cards.
 */
public interface MeetingsCallback {
    void onMeetingsLoaded(ArrayList<Meeting> meetings);
}
