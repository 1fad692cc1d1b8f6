package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

/**
 * A small task chosen by mode:
 * 4, 7: a like failed with a server error (500); the error message is shown.
 * 13: one item loaded by a pager is bound on the UI thread.
 * 14: the loader runs its background load.
 */
public final class IndexedRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public IndexedRunnable(int mode) {
        this(null, mode, null);
    }

    public IndexedRunnable(int mode, Object owner) {
        this(owner, mode, null);
    }

    public IndexedRunnable(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 4:
            case 7:
                AppMessageLogger.showMessage(String.format(BaseApplication.instance.getApplicationContext()
                        .getString(R.string.dialog_error_pattern), 500, ""));
                return;
            case 13:
                ((RecyclerPager) owner).bindItem(payload);
                return;
            case 14:
                ((AsyncLoader) owner).load();
                return;
            default:
                throw new IllegalStateException("No task for mode " + mode);
        }
    }
}
