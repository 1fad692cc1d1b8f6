package unnamed;

/**
 * The face-to-face search screen's minimum showing time is over (kind 0): users already loaded
 * (the answer taken, so the request is no longer visible) open the face-to-face screen now;
 * otherwise the search answer opens it when it arrives.
 */
public final class SearchRunnable implements Runnable {
    public final RouletteSearchFragment search;
    public final int kind;

    public SearchRunnable(RouletteSearchFragment search, int kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!search.visible && search.loadedUsers != null && !search.loadedUsers.isEmpty()) {
            search.openFaceToFace();
        } else {
        }
    }
}
