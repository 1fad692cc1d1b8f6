package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;

/**
 * The location switch of the date screens (kind 0 female, kind 1 male). Turning it on asks the
 * host for location; the switch always shows whether location is really granted, since the app
 * cannot take the permission back.
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object fragment;
    public final Activity activity;
    public final int kind;

    public SwitchListener(Object fragment, Activity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean granted = PermissionUtils.isGranted(new LocationState(activity.getApplicationContext()).state);
        if (isChecked && !granted && activity instanceof BaseGeoActivity) {
            ((BaseGeoActivity) activity).requestLocation();
        }
        if (isChecked != granted) {
            buttonView.setChecked(granted);
        }
    }
}
