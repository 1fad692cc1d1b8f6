/*
 * Wraps a timeline and shows its period and window under fixed ids: the stored periodUid appears
 * as PLACEHOLDER_UID and the stored windowUid as the single-window id. Lookups by PLACEHOLDER_UID
 * are mapped back to the stored period uid.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends WrappingTimeline {
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object periodUid;
    public final Object windowUid;

    public PlaceholderTimeline(Timeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    public final int getIndexOfPeriod(Object uid) {
        // Compared by identity, so only the shared placeholder object is mapped; when periodUid is
        // null, the uid is searched as it is.
        if (PLACEHOLDER_UID == uid) {
            Object replacementUid = this.periodUid;
            if (replacementUid != null) {
                uid = replacementUid;
            }
        }

        return this.timeline.getIndexOfPeriod(uid);
    }

    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // Swapped only when ids were requested, so a period filled without ids keeps its uid.
        if (Objects.equals(period.uid, this.periodUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }

        return period;
    }

    public final Object getUidOfPeriod(int index) {
        Object uid = this.timeline.getUidOfPeriod(index);
        return Objects.equals(uid, this.periodUid) ? PLACEHOLDER_UID : uid;
    }

    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionMs);
        if (Objects.equals(window.uid, this.windowUid)) {
            window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }

        return window;
    }
}
