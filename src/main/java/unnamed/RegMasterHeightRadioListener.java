/*
 * Reacts to the height unit radio group. On any change it marks the height as set manually; for
 * the centimetre or feet option it then highlights that radio, stores the unit choice and rebuilds
 * the activity's height picker. Nothing happens while the activity has no binding.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.widget.RadioGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.regmaster.RegMasterHeightActivity;

public final class RegMasterHeightRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RegMasterHeightActivity activity;

    public RegMasterHeightRadioListener(RegMasterHeightActivity activity, User user) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RegMasterHeightActivity activity = this.activity;
        if (activity.binding != null) {
            AppCache instance = AppCache.instance;
            // This is set before the id is checked, so even an id matching neither option counts
            // as a manual setting.
            instance.setHeightSetManually(true);
            if (checkedId == R.id.cm) {
                activity.binding.cmRadio.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                activity.binding.feetRadio.setTextColor(ContextCompat.getColor(activity, R.color.white));
                instance.setUnitsHeightMeters(true);
                // true selects metric units for the picker; the feet branch passes false.
                activity.setupHeightPicker(true);
                return;
            }
            if (checkedId == R.id.feet) {
                activity.binding.cmRadio.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.binding.feetRadio.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                instance.setUnitsHeightMeters(false);
                activity.setupHeightPicker(false);
            }
        }
    }
}
