package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Begin and end times (elapsed realtime, ms) of model downloads; 0 when not recorded. */
public final class TimeTracker {
    private final Map<ModelDownloadTask, Long> beginTimes = new HashMap<>();
    private final Map<ModelDownloadTask, Long> endTimes = new HashMap<>();

    public synchronized long getBeginTime(ModelDownloadTask task) {
        Long time = beginTimes.get(task);
        return time != null ? time : 0L;
    }

    public synchronized void setBeginTime(ModelDownloadTask task, long timeMs) {
        beginTimes.put(task, timeMs);
    }

    public synchronized long getEndTime(ModelDownloadTask task) {
        Long time = endTimes.get(task);
        return time != null ? time : 0L;
    }

    public synchronized void setEndTime(ModelDownloadTask task, long timeMs) {
        endTimes.put(task, timeMs);
    }
}
