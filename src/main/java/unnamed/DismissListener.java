/*
 * Relays a dialog's dismissal to the DialogFragment that owns it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Representation of the onDismiss listener.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DismissListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogFragment dialogFragment = this.fragment;
        Dialog fragmentDialog = dialogFragment.getDialog();
        // Forwarding happens only while the fragment still has a dialog, and the fragment's own
        // dialog is passed rather than the interface this callback received.
        if (fragmentDialog != null) {
            dialogFragment.onDismiss(fragmentDialog);
        }
    }
}
