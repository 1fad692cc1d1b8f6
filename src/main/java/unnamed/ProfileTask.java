package unnamed;

/**
 * Kind 0 pauses the shown user's video, kind 1 resumes it.
 */
public final class ProfileTask implements Runnable {
    public final ShopViewModel model;
    public final int kind;

    public ProfileTask(ShopViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            VideoPlayerManager.getInstance().pause();
        } else {
            VideoPlayerManager.getInstance().resume();
        }
    }
}
