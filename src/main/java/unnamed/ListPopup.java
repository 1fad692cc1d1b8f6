package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/** A list popup; modal mirrors setModal, as layout passes check it often. */
public class ListPopup extends ListPopupWindow {
    public boolean modal;

    public ListPopup(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
