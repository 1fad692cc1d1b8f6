/*
 * Handles the result of a request made from the registration photo screen; type selects the role.
 * Type 0 takes a JSON response: a non-empty object is parsed into Counters, which are saved to
 * AppCache and posted as a CountersEvent, and the activity is marked as restored. Any other type
 * takes an error. Both paths refresh the photo view, except when parsing yields null.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.tellavan.dating.model.Counters;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;

import java.util.Objects;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.functions.Consumer;

public final class RegMasterPhotoCallback implements Consumer {
    public final int type;
    public final RegMasterPhotoActivity activity;

    public RegMasterPhotoCallback(RegMasterPhotoActivity regMasterPhotoActivity, int i) {
        this.type = i;
        this.activity = regMasterPhotoActivity;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        RegMasterPhotoActivity regMasterPhotoActivity = this.activity;
        switch (i) {
            case 0:
                JsonElement response = (JsonElement) obj;
                // Throws a NullPointerException on a null response before the response is used.
                response.getClass();
                // An empty object, or an element that is not an object such as an array, a
                // primitive or JsonNull, skips parsing but still reaches the refresh.
                if ((response instanceof JsonObject) && !((JsonObject) response).entrySet().isEmpty()) {
                    Counters counters = AppCache.gson.fromJson(response, Counters.class);
                    if (counters == null) {
                        // A null parse result returns early and skips the photo refresh that every
                        // other path performs.
                        return;
                    }
                    AppCache.instance.getClass();
                    AppCache.saveCounters(counters);
                    EventBus.getDefault().post(new CountersEvent(counters));
                    regMasterPhotoActivity.isRestored = true;
                }
                regMasterPhotoActivity.refreshPhotoView();
                return;
            default:
                Throwable throwable = (Throwable) obj;
                // The error is turned into a string and discarded; the view is then refreshed just
                // as after a success.
                Objects.toString(throwable);
                regMasterPhotoActivity.refreshPhotoView();
                return;
        }
    }
}
