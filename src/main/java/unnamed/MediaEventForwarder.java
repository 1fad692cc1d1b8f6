/*
 * Relays load events from one child source, identified by windowId, to the listeners held by
 * mediaSourceList, after translating the child's period and media times through mediaSourceList.
 * Each event method first calls shouldForward. That call drops the event when its period cannot be
 * resolved; otherwise it refreshes the cached dispatchers for the resolved window index and
 * period. adjustTimes then maps the load's start and end times, and the event goes out through
 * windowEvents, tagged with that index and period.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MediaEventForwarder implements SourceEventListener, SessionEventListener {
    /**
     * Both dispatchers are built from the listeners of mediaSourceList's sources and carry their
     * own window index and period key. They start at index 0 with no period.
     */
    public ListenerDispatcher mediaPeriodEvents;
    public ListenerDispatcher windowEvents;
    public final Object windowId;
    public final ComponentBinder mediaSourceList;

    public MediaEventForwarder(ComponentBinder mediaSourceList, Object windowId) {
        this.mediaSourceList = mediaSourceList;
        ListenerDispatcher windowSource = mediaSourceList.windowEventSource;
        this.windowEvents = new ListenerDispatcher(windowSource.listeners, 0, null);
        ListenerDispatcher periodSource = mediaSourceList.periodEventSource;
        this.mediaPeriodEvents = new ListenerDispatcher(periodSource.listeners, 0, null);
        this.windowId = windowId;
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodKey mediaPeriodId, LoadEventData loadEvent, LoadData loadData, int i2) {
        if (shouldForward(i, mediaPeriodId)) {
            ListenerDispatcher dispatcher = this.windowEvents;
            LoadData adjustTimes = adjustTimes(loadData, mediaPeriodId);
            dispatcher.dispatch(new LoadStartedEvent(dispatcher, loadEvent, adjustTimes, i2));
        }
    }

    public final boolean shouldForward(int i, MediaPeriodKey mediaPeriodId) {
        ListenerDispatcher dispatcher;
        ComponentBinder mediaSourceList = this.mediaSourceList;
        MediaPeriodKey resolvedPeriod = null;
        if (mediaPeriodId != null) {
            // When a period is given but resolvePeriod returns null, the event is dropped; a null
            // period is passed on as null.
            resolvedPeriod = mediaSourceList.resolvePeriod(this.windowId, mediaPeriodId);
            if (resolvedPeriod == null) {
                return false;
            }
        }

        // The resolved index is compared with each cached dispatcher. For example, a cached index
        // of 0 and a resolved index of 2 builds a new dispatcher for index 2 and the resolved
        // period.
        int windowIndex = mediaSourceList.resolveWindowIndex(i, this.windowId);
        ListenerDispatcher dispatcher2 = this.windowEvents;
        if (dispatcher2.windowIndex != windowIndex || !Objects.equals(dispatcher2.periodKey, resolvedPeriod)) {
            dispatcher = mediaSourceList.windowEventSource;
            this.windowEvents = new ListenerDispatcher(dispatcher.listeners, windowIndex, resolvedPeriod);
        }
        dispatcher = this.mediaPeriodEvents;
        if (dispatcher.windowIndex != windowIndex || !Objects.equals(dispatcher.periodKey, resolvedPeriod)) {
            dispatcher2 = mediaSourceList.periodEventSource;
            this.mediaPeriodEvents = new ListenerDispatcher(dispatcher2.listeners, windowIndex, resolvedPeriod);
        }

        return true;
    }

    public final LoadData adjustTimes(LoadData loadData, MediaPeriodKey mediaPeriodId) {
        long j = loadData.mediaStartTime;
        ComponentBinder mediaSourceList = this.mediaSourceList;
        long startTime = mediaSourceList.adjustTime(j, this.windowId);
        long j2 = loadData.mediaEndTime;
        long endTime = mediaSourceList.adjustTime(j2, this.windowId);
        // When neither time changes, the original LoadData is returned and nothing is allocated;
        // otherwise only the two times are replaced, and the type, track and format fields carry
        // over.
        return startTime == j && endTime == j2
                ? loadData
                : new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, startTime, endTime);
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodKey mediaPeriodId, LoadData loadData) {
        if (shouldForward(i, mediaPeriodId)) {
            ListenerDispatcher dispatcher = this.windowEvents;
            LoadData adjustTimes = adjustTimes(loadData, mediaPeriodId);
            // A format change carries no LoadEventData, only the adjusted LoadData.
            dispatcher.dispatch(new MultiCallback(dispatcher, 12, adjustTimes));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodKey mediaPeriodId, LoadEventData loadEvent, LoadData loadData) {
        if (shouldForward(i, mediaPeriodId)) {
            ListenerDispatcher dispatcher = this.windowEvents;
            LoadData adjustTimes = adjustTimes(loadData, mediaPeriodId);
            // This differs from onLoadCompleted only in the last argument: 1 here, 0 there.
            dispatcher.dispatch(new LoadEvent(dispatcher, loadEvent, adjustTimes, 1));
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodKey mediaPeriodId, LoadEventData loadEvent, LoadData loadData) {
        if (shouldForward(i, mediaPeriodId)) {
            ListenerDispatcher dispatcher = this.windowEvents;
            LoadData adjustTimes = adjustTimes(loadData, mediaPeriodId);
            dispatcher.dispatch(new LoadEvent(dispatcher, loadEvent, adjustTimes, 0));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodKey mediaPeriodId, LoadEventData loadEvent, LoadData loadData, IOException iOException, boolean canceled) {
        if (shouldForward(i, mediaPeriodId)) {
            ListenerDispatcher dispatcher = this.windowEvents;
            LoadData adjustTimes = adjustTimes(loadData, mediaPeriodId);
            // The error and the canceled flag go out unchanged, alongside the adjusted times.
            dispatcher.dispatch(new LoadErrorEvent(dispatcher, loadEvent, adjustTimes, iOException, canceled));
        }
    }
}
