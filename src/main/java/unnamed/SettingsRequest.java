/*
 * Request task on the get-settings path. buildRequest returns the Single from
 * ApiClient.fetchNotifications. onSuccess stores a non-null SettingsData through AppCache and then
 * calls the repository's onStepLoaded(5).
 */
package unnamed;

import com.tellavan.dating.model.server.SettingsData;

import java.util.HashMap;
import io.reactivex.Single;

public final class SettingsRequest extends ExtendedRequestTask {
    public final AppRepository listener;

    public SettingsRequest(AppRepository listener, HashMap map) {
        super("/api/get-settings", map, 0);
        this.listener = listener;
    }

    @Override
    public final Single buildRequest() {
        ApiClient api = ApiClient.apiClientInstance;
        api.getClass();
        return ApiClient.fetchNotifications();
    }

    @Override
    public final void onSuccess(Object obj) {
        SettingsData notif = (SettingsData) obj;
        // A null result is only logged, so the listener is not called and AppCache is not written.
        if (notif != null) {
            AppCache store = AppCache.instance;
            store.getClass();
            AppCache.saveSettingsData(notif);
            this.listener.onStepLoaded(5);
            return;
        }
        AppMessageLogger.debug("getSettings -> null");
    }
}
