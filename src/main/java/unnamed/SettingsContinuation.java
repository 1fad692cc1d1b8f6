package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Continues with the loaded settings and returns the task of the work that follows.
 */
public interface SettingsContinuation {
    Task onSettingsLoaded(Object settings);
}
