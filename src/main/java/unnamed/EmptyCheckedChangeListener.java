/*
 * A CompoundButton checked-change listener that does nothing when the checked state changes.
 */
package unnamed;

import android.widget.CompoundButton;

public final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
