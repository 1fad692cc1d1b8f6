package unnamed;

import com.tellavan.dating.event.FavoritesUpdatedEvent;
import com.tellavan.dating.model.server.SetFavoritesBody;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Adds the call partner to favourites, or removes them when they were one; the partner's flag
 * flips once the server agrees.
 */
public final class FavoriteRequestTask extends ExtendedRequestTask {
    public final VideoRouletteSession session;
    public final boolean wasFavorite;

    public FavoriteRequestTask(VideoRouletteSession session, HashMap params, boolean wasFavorite) {
        super("/api/favorite-contact", params);
        this.session = session;
        this.wasFavorite = wasFavorite;
    }

    @Override
    public final Single buildRequest() {
        return ApiClient.apiClientInstance.api.favoriteContact(ApiClient.getCookie(), "android_client2",
                new SetFavoritesBody(session.partner.getUserID(), wasFavorite ? 1 : 0));
    }

    @Override
    public final void onSuccess(Object result) {
        session.partner.setFavorite(!wasFavorite);
        session.notifyPropertyChanged(198);
        EventBus.getDefault().post(new FavoritesUpdatedEvent(session.partner));
    }
}
