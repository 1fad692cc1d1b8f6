package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.event.FavoritesUpdatedEvent;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to a favourite change made from the chat list: once the server accepts it, the contact
 * takes the state asked for (favorite is the remove flag that was sent, its old state) and every
 * list hears of it through the event bus (the chat list itself moves the chat in or out of the
 * favourites section).
 */
public final class SetFavoriteCallback extends BaseResponseCallback {
    public final ChatsFragment fragment;
    public final boolean favorite;
    public final Contact contact;

    public SetFavoriteCallback(ChatsFragment fragment, boolean favorite, Contact contact) {
        this.fragment = fragment;
        this.favorite = favorite;
        this.contact = contact;
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse response = (BaseResponse) possibleResponse;
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            contact.setFavorite(!favorite);
            EventBus.getDefault().post(new FavoritesUpdatedEvent(contact));
        } else if (response.getMsg() != null) {
            AppMessageLogger.showMessage(response.getMsg());
        }
    }
}
