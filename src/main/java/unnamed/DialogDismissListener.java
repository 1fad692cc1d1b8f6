package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of a confirmation dialog (kind 6: the delete-account confirmation): closes the
 * dialog and does nothing else.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
