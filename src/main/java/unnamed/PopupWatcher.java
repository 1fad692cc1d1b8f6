package unnamed;

import android.widget.AutoCompleteTextView;

/** Follows whether the drop-down of a text view is showing and reacts when that changes. */
public class PopupWatcher {
    public final AutoCompleteTextView popup;
    public boolean showing;

    public PopupWatcher(AutoCompleteTextView popup) {
        this.popup = popup;
    }

    /** Called with the new state while showing still holds the previous one. */
    public void onPopupStateChanged(boolean nowShowing) {
        if (nowShowing != this.showing) {
            this.popup.refreshDrawableState();
        }
    }
}
