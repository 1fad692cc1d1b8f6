package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A button of a custom confirmation dialog. Kind 0 is OK: the dialog closes and the confirmed
 * action runs. Any other kind is Cancel: the dialog is cancelled, so its cancel listener (if any)
 * undoes what led to the question.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object action;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Object action, Dialog dialog, int kind) {
        this.action = action;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.dialog.dismiss();
            ((Runnable) this.action).run();
        } else {
            this.dialog.cancel();
        }
    }
}
