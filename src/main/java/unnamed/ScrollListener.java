package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;

/**
 * Card list listener of the date screens (kind 0 female, kind 1 male): when the cards come to
 * rest and fewer than 30 remain, the next page is requested.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public static final int DATES_TO_RELOAD = 30;

    public final Object fragment;
    public final int kind;

    public ScrollListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        switch (kind) {
            case 0: {
                FemaleDatesFragment female = (FemaleDatesFragment) fragment;
                if (female.meetingQueue.size() < DATES_TO_RELOAD) {
                    female.requestMoreMeetings();
                }
                break;
            }
            default: {
                MaleDatesFragment male = (MaleDatesFragment) fragment;
                if (male.meetings.size() < DATES_TO_RELOAD) {
                    male.loadMoreMeetings();
                }
                break;
            }
        }
    }
}
