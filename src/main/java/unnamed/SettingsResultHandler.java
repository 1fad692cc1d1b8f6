package unnamed;

import android.widget.CompoundButton;

import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.SettingsActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Results of SettingsFragment's requests. Kind 1, the loaded settings: they are cached and the
 * show-profile switch shows them (the opening screen also gets its listener). Kind 2, a failed
 * save: the switch goes back to where it was. Either way the pending flag is cleared last, so
 * moving the switch here is not taken as the user's toggle.
 */
public final class SettingsResultHandler implements io.reactivex.functions.Consumer {
    public final int kind;
    public final SettingsFragment fragment;
    public final boolean flag;
    public final AtomicReference settingsRef;
    public final CompoundButton button;

    public SettingsResultHandler(SettingsFragment fragment, boolean fromOldValue, AtomicReference settingsRef) {
        this.kind = 1;
        this.fragment = fragment;
        this.flag = fromOldValue;
        this.settingsRef = settingsRef;
        this.button = null;
    }

    public SettingsResultHandler(int kind, SettingsFragment fragment, CompoundButton button, boolean hidden) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = hidden;
        this.settingsRef = null;
        this.button = button;
    }

    @Override
    public void accept(Object result) {
        if (kind == 2) {
            button.setChecked(!flag);
            fragment.setHidden(false);
            return;
        }
        SettingsData data = (SettingsData) settingsRef.get();
        if (!((Boolean) result) || data == null) return;
        AppCache.saveSettingsData(data);
        if (fragment.presenter == null) return;
        SettingsActivity activity = (SettingsActivity) fragment.presenter;
        if (activity.binding == null || activity.isFinishing()) return;
        UnitsSettingsBinding binding = (UnitsSettingsBinding) activity.binding;
        fragment.setHidden(true);
        binding.showProfileSwitch.setChecked(!data.isHiddenFromAll());
        if (flag) binding.showProfileSwitch.setOnCheckedChangeListener(fragment);
        fragment.setHidden(false);
    }
}
