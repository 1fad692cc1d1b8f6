/*
 * Callbacks for the roulette search request, all acting on the owning fragment. apply turns a
 * server response into a Boolean after merging new users into the fragment's loaded list. accept
 * handles a request error by logging it, hiding the fragment's visible state and calling
 * retryOrFinish.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;
import java.util.Objects;
import com.google.gson.JsonElement;

public final class RouletteSearchCallbacks implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, Transformer {
    public final RouletteSearchFragment owner;

    public RouletteSearchCallbacks(RouletteSearchFragment rouletteSearchFragment) {
        this.owner = rouletteSearchFragment;
    }

    @Override
    public void accept(Object e) {
        Throwable t = (Throwable) e;
        Objects.toString(t);
        AppMessageLogger.d(t.toString());
        RouletteSearchFragment fragment = this.owner;
        fragment.setVisibleState(false);
        fragment.retryOrFinish();
    }

    /**
     * The mapping step of the search request (MappingObserver): the same as apply.
     */
    @Override
    public Object transform(Object value) {
        return apply(value);
    }

    @Override
    public Object apply(Object obj) {
        // Returns true for a successful response with an element list and false when the response
        // failed or had no elements. Returns null when parsing the data throws, including when the
        // data is not a JsonElement.
        BaseResponse resp = (BaseResponse) obj;
        RouletteSearchFragment fragment = this.owner;

        if (resp.isSuccess()) {
            ListItemsDataUsersResp listItemsDataUsersResp;

            try {
                listItemsDataUsersResp = AppCache.gson.fromJson((JsonElement) resp.getData(), ListItemsDataUsersResp.class);
                // hasMore is updated before the element check, so it changes even when false is
                // returned later for a missing list.
                fragment.hasMore = listItemsDataUsersResp != null && listItemsDataUsersResp.isHasMore();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("responseData not valid for ");
                sb.append(ListItemsDataUsersResp.class);
                AppMessageLogger.d(sb.append(" -> ").append(resp.getData()).append(", error: ").append(e).toString());
                return null;
            }

            if (listItemsDataUsersResp != null && listItemsDataUsersResp.getElements() != null) {
                ArrayList<User> elements = listItemsDataUsersResp.getElements();
                ArrayList<User> tempUsers = new ArrayList<>();
                for (User user : elements) {
                    if (user != null) {
                        ArrayList<User> list = fragment.loadedUsers;
                        // Keeps users not already loaded, judged by equals; duplicates within one
                        // response are not filtered. Example: loaded [A, B] and response [B, null,
                        // C] keep only [C], and loadedUsers becomes [A, B, C].
                        if ((list == null || list.size() == 0) ? true : (fragment.loadedUsers.contains(user) ^ true)) {
                            tempUsers.add(user);
                        }
                    }
                }

                AppUtils4.touchUsers(tempUsers);

                // Requests each new user's avatar at the two PhotoSize values up front, with no
                // target views, before the users are added to the list.
                for (CommonUser user2 : tempUsers) {
                    if (user2 == null) {
                    } else {
                        ImageLoaderHelper.getInstance().loadUrl(user2.getAvatar(PhotoSize.PHOTO_SIZE_1024), null, null, null, user2.isAvatarModerated());
                        ImageLoaderHelper.getInstance().loadUrl(user2.getAvatar(PhotoSize.PHOTO_SIZE_500_888), null, null, null, user2.isAvatarModerated());
                    }
                }

                ArrayList<User> loadedUsers = fragment.loadedUsers;
                // The first successful page becomes loadedUsers itself; later pages are appended
                // to the existing list.
                if (loadedUsers == null) {
                    fragment.loadedUsers = tempUsers;
                    AppUtils4.touchUsers(tempUsers);
                } else {
                    loadedUsers.addAll(tempUsers);
                    AppUtils4.touchUsers(fragment.loadedUsers);
                }

                return true;
            }
        }

        return false;
    }
}
