package unnamed;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.event.UpdateMainOfferEvent;
import com.tellavan.dating.model.server.UserData;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * Steps of MainActivity's offer refresh, which reads the signed-in user with counters. Kind 10
 * runs on the request thread and stores the user and counters the reply carries; kind 11 (on the
 * main thread) tells the main screen to re-check its offer banner; kind 12 logs a failure.
 */
public final class OfferConfigCallback implements Consumer<Object> {
    public final int kind;

    public OfferConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10: {
                BaseResponse response = (BaseResponse) value;
                if (response == null || !response.isSuccess() || !(response.getData() instanceof JsonElement)) {
                    return;
                }
                UserData userData = AppCache.gson.fromJson((JsonElement) response.getData(), UserData.class);
                if (userData == null) {
                    return;
                }
                if (userData.getUser() != null) {
                    AppCache.instance.saveCurrentUser(userData.getUser());
                }
                if (userData.getCounters() != null) {
                    AppCache.saveCounters(userData.getCounters());
                }
                return;
            }
            case 11:
                EventBus.getDefault().post(new UpdateMainOfferEvent());
                return;
            default:
                AppMessageLogger.d(String.valueOf(value));
        }
    }
}
