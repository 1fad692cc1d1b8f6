package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SettingsData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the get-settings answer of SettingsFragment.updateHiddenRemote to its success flag and
 * keeps the loaded settings in settingsRef for the success handler.
 */
public final class SettingsResponseMapper implements io.reactivex.functions.Function {
    public final boolean fromOldValue;
    public final AtomicReference settingsRef;

    public SettingsResponseMapper(boolean fromOldValue, AtomicReference settingsRef) {
        this.fromOldValue = fromOldValue;
        this.settingsRef = settingsRef;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        if (response.isSuccess()) {
            settingsRef.set((SettingsData) response.getData());
        }
        return response.isSuccess() && settingsRef.get() != null;
    }
}
