/*
 * Forwards a dialog cancel to the owning DialogFragment's onCancel, passing the fragment's current
 * dialog rather than the interface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogFragment fragment = this.fragment;
        Dialog shownDialog = fragment.getDialog();
        // Skips the callback when the fragment no longer holds a dialog.
        if (shownDialog != null) {
            fragment.onCancel(shownDialog);
        }
    }
}
