package unnamed;

import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;

/**
 * Runs when a card's like (kind 0) or pass (kind 1) swipe animation ends: the meeting leaves the
 * queue without a new vote, and the queue is saved and refilled.
 */
public final class MeetingTask implements Runnable {
    public final Object fragment;
    public final Meeting meeting;
    public final int kind;

    public MeetingTask(Object fragment, Meeting meeting, int kind) {
        this.fragment = fragment;
        this.meeting = meeting;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment instanceof FemaleDatesFragment) {
            ((FemaleDatesFragment) fragment).removeMeetingAndRefill(meeting);
        } else if (fragment instanceof MaleDatesFragment) {
            ((MaleDatesFragment) fragment).dropMeeting(meeting);
        }
    }
}
