package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.model.gifts.GiftsResp;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The steps of the gifts load of the video call's gift shop. As the map step it caches the
 * server's gifts, puts the sorted non-default ones in the shop and answers whether that worked; as
 * the subscribe step it shows the sheet's progress, and as the final step it hides it.
 */
public final class GiftsLoadCallback implements Function<Object, Object>, Consumer<Object>, Action {
    public final VideoCallGiftController controller;

    public GiftsLoadCallback(VideoCallGiftController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        if (response != null && response.isSuccess() && response.getData() instanceof GiftsResp) {
            GiftsResp data = (GiftsResp) response.getData();
            // Cached so the next opening fills the grid before the network answers
            Prefs.putString("gifts_data", AppCache.gson.toJson(data));
            ArrayList<Gift> gifts = data.getNonDefaultGifts();
            Collections.sort(gifts);
            controller.gifts = gifts;
            controller.notifyPropertyChanged(107);
            return true;
        }
        return false;
    }

    @Override
    public void accept(Object disposable) {
        controller.isLoading = true;
        controller.notifyPropertyChanged(0);
    }

    @Override
    public void run() {
        controller.isLoading = false;
        controller.notifyPropertyChanged(0);
    }
}
