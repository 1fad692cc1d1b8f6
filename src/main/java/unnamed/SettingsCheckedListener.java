/*
 * Reacts to the unit radio groups in settings: type 0 handles distance in km or miles, and any
 * other type handles height in cm or feet. Each branch marks the unit as set manually in AppCache,
 * then colours the checked button colorPrimaryDark and the other one white. It then stores the
 * choice and posts a change event on the default EventBus. Nothing happens while the activity has
 * no binding.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.widget.RadioGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;

public final class SettingsCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final int type;
   public final SettingsActivity activity;
   public final Context context;

   public SettingsCheckedListener(SettingsActivity activity, Context context, int type) {
      this.type = type;
      this.activity = activity;
      this.context = context;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      switch (this.type) {
      case 0: {
         BaseActivity owner = this.activity;
         Context context = this.context;
         int defaultValue = SettingsActivity.DEFAULT_VALUE;
         // Without a binding there are no buttons to recolour, so the manual flag, the stored unit
         // and the event are all skipped as well.
         if (owner.binding != null) {
            AppCache cache = AppCache.instance;
            cache.setDistanceSetManually(true);
            // An id that matches neither button leaves the colours and the stored unit unchanged,
            // but the manual flag is still set and the event is still posted.
            if (checkedId == R.id.distanceKm) {
               ((UnitsSettingsBinding) owner.binding).distanceKmRadio.setTextColor(ContextCompat.getColor(owner, R.color.colorPrimaryDark));
               ((UnitsSettingsBinding) owner.binding).distanceMilesRadio.setTextColor(ContextCompat.getColor(owner, R.color.white));
               // The distance unit is written straight to Prefs while the AppCache lock is held.
               // Height goes through cache.setUnitsHeightMeters instead.
               synchronized (cache) {
                  Prefs.putBoolean("units_distance_is_meters", true);
               }
            } else if (checkedId == R.id.distanceMiles) {
               ((UnitsSettingsBinding) owner.binding).distanceKmRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
               ((UnitsSettingsBinding) owner.binding).distanceMilesRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
               synchronized (cache) {
                  Prefs.putBoolean("units_distance_is_meters", false);
               }
            }
            // Posted only after the unit has been stored, whichever button was checked.
            EventBus.getDefault().post(new DistanceUnitsChangedEvent());
         }
         return;
      }
      default: {
         BaseActivity owner = this.activity;
         Context context = this.context;
         int defaultValue = SettingsActivity.DEFAULT_VALUE;
         if (owner.binding != null) {
            AppCache cache = AppCache.instance;
            cache.setHeightSetManually(true);
            if (checkedId == R.id.heightCm) {
               ((UnitsSettingsBinding) owner.binding).heightCmRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
               ((UnitsSettingsBinding) owner.binding).heightFeetRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
               cache.setUnitsHeightMeters(true);
            } else if (checkedId == R.id.heightFeet) {
               ((UnitsSettingsBinding) owner.binding).heightCmRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
               ((UnitsSettingsBinding) owner.binding).heightFeetRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
               cache.setUnitsHeightMeters(false);
            }
            EventBus.getDefault().post(new HeightUnitsChangedEvent());
         }
         return;
      }
      }
   }
}
