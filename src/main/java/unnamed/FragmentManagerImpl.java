package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;

/**
 * An activity's fragment manager with its queue of pending actions and of permission requests
 * still waiting for a result.
 */
public final class FragmentManagerImpl {
    public final FragmentManager manager;
    public final ArrayDeque<PermissionRequest> launchedPermissions = new ArrayDeque<>();
    public final Store store = new Store();

    public FragmentManagerImpl(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    /**
     * Runs the action on the main thread after the current message. Unless state loss is allowed,
     * an action queued after the state was saved throws.
     */
    public void enqueueAction(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss && isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** The added fragments, looked up by their tag as their id. */
    public final class Store {
        public Fragment findByWho(String who) {
            return manager.findFragmentByTag(who);
        }
    }
}
