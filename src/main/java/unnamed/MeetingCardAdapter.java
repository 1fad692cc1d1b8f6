package unnamed;

import android.view.View;

import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesMeetingsAdapter;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.IViolatorSwiper;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;

/**
 * The swipe cards of a date screen: DatesMeetingsAdapter over the screen's own meeting queue,
 * which it follows as the queue changes. The card actions go back to the screen: the tutorial
 * shows while the app is on its first launch, a reported card leaves with the pass animation,
 * and a removed card leaves the queue, which is saved and refilled.
 */
public final class MeetingCardAdapter extends DatesMeetingsAdapter {
    public final DatesBaseFragment fragment;

    public MeetingCardAdapter(User deviceUser, DatesBaseFragment fragment, View snackbarContainer) {
        super(deviceUser, new CardActions(fragment), snackbarContainer);
        this.fragment = fragment;
        if (fragment instanceof FemaleDatesFragment) {
            setData(((FemaleDatesFragment) fragment).meetingQueue);
        } else if (fragment instanceof MaleDatesFragment) {
            setData(((MaleDatesFragment) fragment).meetings);
        }
    }

    public static final class CardActions implements IViolatorSwiper<Meeting> {
        public final DatesBaseFragment fragment;

        public CardActions(DatesBaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void checkTutorial() {
            fragment.setMatchState(Prefs.getBoolean("isFirstLaunch", true));
        }

        @Override
        public void programDislikeSwipe(Meeting meeting) {
            ((TutorialListener) fragment).onMeetingRejected(meeting);
        }

        @Override
        public void removeItem(Meeting meeting) {
            if (fragment instanceof FemaleDatesFragment) {
                ((FemaleDatesFragment) fragment).removeMeetingAndRefill(meeting);
            } else if (fragment instanceof MaleDatesFragment) {
                ((MaleDatesFragment) fragment).dropMeeting(meeting);
            }
        }
    }
}
