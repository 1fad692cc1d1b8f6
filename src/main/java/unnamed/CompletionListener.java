package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes, successfully or not.
 */
public interface CompletionListener extends OnCompleteListener {
    @Override
    void onComplete(Task task);
}
