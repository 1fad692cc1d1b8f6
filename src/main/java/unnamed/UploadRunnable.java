package unnamed;

/**
 * A task posted to a handler, chosen by mode:
 * 9: a failed API connection is handed to the controller's listener.
 */
public final class UploadRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public UploadRunnable(int mode, Object owner, Object payload, boolean flag) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (mode) {
            case 9:
                ((DataCollectionController) owner).dispatchToListener((com.google.android.gms.common.ConnectionResult) payload);
                return;
            default:
                throw new IllegalStateException("No task for mode " + mode);
        }
    }
}
