package unnamed;

import com.google.android.gms.tasks.Task;

/** Told when a messaging task completes. */
public interface TaskCompleteListener {
    void onMessageReceived(Task task);
}
