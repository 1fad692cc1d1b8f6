package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

/**
 * Cancel of the "show my profile" confirmation: the switch the user turned off is turned back on,
 * so the profile stays hidden.
 */
public final class RecheckingCancelListener implements DialogInterface.OnCancelListener {
    public final CompoundButton button;

    public RecheckingCancelListener(CompoundButton button) {
        this.button = button;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.button.setChecked(true);
    }
}
