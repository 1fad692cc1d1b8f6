package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the events of one model component: nameTask gives the library name (fallbackKey names the
 * library when it failed), timeTracker the download times, eventLogger receives each event.
 */
public final class ModelHolder {
    public final Task nameTask;
    public final String fallbackKey;
    public final TimeTracker timeTracker = new TimeTracker();
    public final EventLogger eventLogger;

    public ModelHolder(Task nameTask, String fallbackKey, EventLogger eventLogger) {
        this.nameTask = nameTask;
        this.fallbackKey = fallbackKey;
        this.eventLogger = eventLogger;
    }

    /** The header an event is logged with: the SDK version and the library name. */
    public Map<String, String> createHeader(String sdkVersion, String libraryName) {
        Map<String, String> header = new HashMap<>();
        header.put("sdk_version", sdkVersion);
        header.put("library_name", libraryName);
        return header;
    }

    public interface EventLogger {
        void log(ModelEventInfo eventInfo);
    }
}
