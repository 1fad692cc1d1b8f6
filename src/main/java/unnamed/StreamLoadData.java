package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.tellavan.dating.util.LogUtil;
import com.google.android.gms.tasks.Task;

/**
 * Completion of a remote config step for the startup waiting on it. Kind 15: the fetch settings
 * were applied, so the config is activated next. Kind 16: activation finished.
 */
public final class StreamLoadData implements OnCompleteListener {
    public final int kind;
    public final ConfigListener listener;

    public StreamLoadData(int kind, ConfigListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 15) {
            FirebaseConfigHolder.fetchConfig(listener);
            return;
        }
        if (task.isSuccessful()) {
            LogUtil.d("remoteConfigTag", "activated - " + task.getResult());
        } else {
            LogUtil.d("remoteConfigTag", "task -> " + task.getException());
        }
    }
}
