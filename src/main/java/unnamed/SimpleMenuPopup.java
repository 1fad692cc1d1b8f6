package unnamed;

import android.view.View;

/** A menu shown in a single list popup anchored to a view. */
public class SimpleMenuPopup {
    public final ListPopup popup;
    public View shownAnchorView;

    public SimpleMenuPopup(ListPopup popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }
}
