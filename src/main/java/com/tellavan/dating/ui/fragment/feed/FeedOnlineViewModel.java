/*
 * Holds the online user list for data binding and merges each page from
 * GetAvailableForCallsManager into it. onLoadedNew drops null and blocked users, replaces shown
 * users whose data changed, matched by id, and appends the rest. It then tells the navigator to
 * refresh its stub, progress and footer. A pending clear flag makes the next delivery start from
 * an empty list.
 */
package com.tellavan.dating.ui.fragment.feed;

import android.app.Activity;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.manager.itemsgetter.GetAvailableForCallsManager;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.new_base.IFeedNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class FeedOnlineViewModel extends BaseViewModel implements LoadingInterface<User> {

    private ObservableArrayList<User> userItems;
    private IFeedNavigator navigator;
    /**
     * Created by createFeedManager and null until then.
     */
    private GetAvailableForCallsManager feedManager;
    private boolean isReloading;
    private boolean isDataLoaded;
    private boolean isNeedToClearAdapter;
    /**
     * Opaque list state, handed back unchanged by getListState.
     */
    private Parcelable listStateParcel;
    private boolean isOverScrollInProgress;

    public FeedOnlineViewModel() {
        super();

        userItems = new ObservableArrayList<>();

        isReloading = false;

        isNeedToClearAdapter = false;

        isOverScrollInProgress = false;
    }

    public Parcelable getListState() {
        return listStateParcel;
    }

    public void saveListState(Parcelable state) {
        listStateParcel = state;
    }

    @Bindable
    public boolean isOverScrollInProgress() {
        return isOverScrollInProgress;
    }

    public void setOverScrollInProgress(boolean enabled) {
        isOverScrollInProgress = enabled;
        notifyPropertyChanged(179);
    }

    public void setNavigator(IFeedNavigator navigator) {
        this.navigator = navigator;
    }

    @Bindable
    public boolean isReloading() {
        return isReloading;
    }

    public void setReloading(boolean reloading) {
        isReloading = reloading;
        notifyPropertyChanged(218);
    }

    public GetAvailableForCallsManager getFeedManager() {
        return feedManager;
    }

    public void createFeedManager(Activity activity) {
        // A second call keeps the first manager, so the activity passed the first time stays in
        // use.
        if (feedManager != null) return;
        this.feedManager = new GetAvailableForCallsManager(activity, this);
    }

    @Bindable
    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    @Bindable
    public boolean isNeedToClearAdapter() {
        return isNeedToClearAdapter;
    }

    public void setNeedToClearAdapter(boolean needToClearAdapter) {
        isNeedToClearAdapter = needToClearAdapter;
        notifyPropertyChanged(174);
    }



    @Bindable
    public ObservableArrayList<User> getUserItems() {
        return userItems;
    }

    /**
     * Replaces the list object itself and announces it so bound views read the new list through
     * getUserItems.
     */
    public synchronized void setUserItems(ObservableArrayList<User> userItems) {
        this.userItems = userItems;
        notifyPropertyChanged(267);
    }

    @Override
    public synchronized void onLoadedNew(ArrayList<User> items) {
        // The clear runs only when fresh data arrives, so the old rows stay visible until then.
        if (isNeedToClearAdapter()) {
            clearItems();
            setNeedToClearAdapter(false);
        }

        checkAndUpdateUserList(items);

        // Assigned directly, without the notification that setReloading would send.
        isReloading = false;
        isDataLoaded = true;

        if (navigator != null) {
            navigator.updateStub();
            navigator.hideProgress();
            navigator.hideFooter();
        }
    }

    public synchronized void clearItems() {
        userItems = new ObservableArrayList<>();
    }

    private synchronized void checkAndUpdateUserList(ArrayList<User> users) {
        ArrayList<User> goodUsers = new ArrayList<>();

        // Blocked ids are stored as strings, so each user id goes through String.valueOf before
        // the lookup.
        Set<String> blockedUsers = DataKeeper.getInstance().loadBlocked();

        for (User user : users) {
            if (user != null && !blockedUsers.contains(String.valueOf(user.getId())))
                goodUsers.add(user);
        }

        updateItems(goodUsers);
    }

    public synchronized void updateItems(List<User> itemsFromServer) {
        // Example: shown [A(1), B(2)] and server [B'(2), C(3)]. B matches id 2 and differs, so it
        // is replaced by B' and dropped from the server list. That leaves [C] to append, giving
        // [A, B', C].
        for (int i = 0; i < userItems.size(); i++) {
            User item = userItems.get(i);
            for (int j = 0; j < itemsFromServer.size(); j++) {
                User itemServer = itemsFromServer.get(j);
                if (item != null && itemServer != null && itemServer.getId().equals(item.getId())) {
                    // Removing the match from the argument list marks it as already shown and
                    // changes the caller's list; break is needed because index j no longer points
                    // at the same entry.
                    itemsFromServer.remove(j);
                    // Equal users keep their existing instance.
                    if (!item.equals(itemServer)) {
                        userItems.set(i, itemServer);
                    }
                    break;
                }
            }
        }
        addItems(itemsFromServer);
    }

    private synchronized void addItems(List<User> items) {
        if (items == null) return;

        userItems.addAll(items);
        LogUtil.i("feedOnlineTag", "-> addItems, total count - " + userItems.size());
        notifyPropertyChanged(267);
    }

    public synchronized void removeItem(String userId) {
        LogUtil.d("feedOnlineTag", "Remove user called: " + userId);

        if (userItems == null || userItems.isEmpty()) return;

        List<User> itemsForRemove = new ArrayList<>();

        // Matches are collected first and removed afterwards, since removing during the for-each
        // loop would throw ConcurrentModificationException; every entry with that id is removed,
        // including duplicates.
        for (User item : userItems) {
            if (item != null && Objects.equals(String.valueOf(item.getId()), userId)) {
                itemsForRemove.add(item);
            }
        }

        // No match means no change notification.
        if (itemsForRemove.isEmpty()) return;

        for (User itemForRemove : itemsForRemove) {
            userItems.remove(itemForRemove);
        }

        notifyPropertyChanged(267);
    }

}
