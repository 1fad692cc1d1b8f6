package unnamed;

/**
 * Progress steps of SettingsFragment's requests: 0 (loading settings) and 2 (saving them) show
 * the progress when the request is subscribed, 1 hides it when the request ends.
 */
public final class IndexedAction implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final SettingsFragment fragment;
    public final int index;

    public IndexedAction(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void accept(Object disposable) {
        fragment.setVisibleState(true);
    }

    @Override
    public void run() {
        fragment.setVisibleState(false);
    }
}
