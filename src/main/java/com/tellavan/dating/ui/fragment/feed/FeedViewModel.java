/*
 * Holds feed entries for data binding and merges each page from GetFeedManager into it.
 * onLoadedNew drops null entries and entries whose author is blocked, replaces shown entries whose
 * data changed, matched by entry id, and appends the rest. It then notifies binding and the
 * navigator. Removal goes by author id, so all of one user's entries leave together.
 */
package com.tellavan.dating.ui.fragment.feed;

import android.app.Activity;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.manager.itemsgetter.GetFeedManager;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.ui.new_base.IFeedNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class FeedViewModel extends BaseViewModel implements LoadingInterface<Feed> {

    private ObservableArrayList<Feed> feedItems;

    private IFeedNavigator navigator;

    /**
     * Created once by createFeedManager; later calls keep the first instance and its activity.
     */
    private GetFeedManager feedManager;

    private boolean isReloading;

    private boolean isDataLoaded;

    private boolean isNeedToClearAdapter;

    private Parcelable listStateParcel;

    private boolean isOverScrollInProgress;

    public FeedViewModel() {
        super();

        feedItems = new ObservableArrayList<>();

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

    public GetFeedManager getFeedManager() {
        return feedManager;
    }

    public void createFeedManager(Activity activity) {
        if (feedManager != null) return;
        this.feedManager = new GetFeedManager(activity, this);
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
    public ObservableArrayList<Feed> getFeedItems() {
        return feedItems;
    }

    public synchronized void setFeedItems(ObservableArrayList<Feed> feedItems) {
        this.feedItems = feedItems;
        // Replacing the list object is announced with the same binding id that addItems uses.
        notifyPropertyChanged(77);
    }

    @Override
    public synchronized void onLoadedNew(ArrayList<Feed> items) {
        if (isNeedToClearAdapter()) {
            // The pending clear runs only when new data arrives, so the old entries stay until
            // then.
            clearItems();
            setNeedToClearAdapter(false);
        }

        checkAndUpdateUserList(items);

        // Reset through the setter so bound views see the change.
        setReloading(false);
        isDataLoaded = true;
        // 0 is the data binding id for all properties, which covers isDataLoaded.
        notifyPropertyChanged(0);

        if (navigator != null) {
            navigator.updateStub();
            navigator.hideProgress();
            navigator.hideFooter();
        }
    }

    public synchronized void clearItems() {
        feedItems = new ObservableArrayList<>();
    }

    private synchronized void checkAndUpdateUserList(ArrayList<Feed> feeds) {
        ArrayList<Feed> goodUsers = new ArrayList<>();

        // Filtering uses the author's user id, not the entry id that updateItems matches on.
        Set<String> blockedUsers = DataKeeper.getInstance().loadBlocked();

        for (Feed feed : feeds) {
            if (feed != null && !blockedUsers.contains(String.valueOf(feed.getUserID())))
                goodUsers.add(feed);
        }

        updateItems(goodUsers);
    }

    public synchronized void updateItems(List<Feed> itemsFromServer) {
        // Example: shown [F1, F2] and server [F2', F3], where F2' has F2's id but different
        // content. F2 is swapped for F2', the server list shrinks to [F3], and the result is [F1,
        // F2', F3].
        for (int i = 0; i < feedItems.size(); i++) {
            Feed item = feedItems.get(i);
            for (int j = 0; j < itemsFromServer.size(); j++) {
                Feed itemServer = itemsFromServer.get(j);
                if (item != null && itemServer != null && itemServer.getId().equals(item.getId())) {
                    // The argument list is changed here, and whatever is left after both loops is
                    // appended as new; break leaves the inner loop because j now points past the
                    // removed entry.
                    itemsFromServer.remove(j);
                    // Entries that compare equal keep their existing instance.
                    if (!item.equals(itemServer)) {
                        feedItems.set(i, itemServer);
                    }
                    break;
                }
            }
        }
        addItems(itemsFromServer);
    }

    private synchronized void addItems(List<Feed> items) {
        // Null is ignored, and an empty list still sends the change notification below.
        if (items == null) return;

        feedItems.addAll(items);
        LogUtil.i(FeedManager.FEED_TAG, "-> addItems, total count - " + feedItems.size());
        notifyPropertyChanged(77);
    }

    public synchronized void removeItem(String userId) {
        LogUtil.d(FeedManager.FEED_TAG, "Remove user called: " + userId);

        if (feedItems == null || feedItems.isEmpty()) return;

        List<Feed> itemsForRemove = new ArrayList<>();

        for (Feed item : feedItems) {
            // Compares by author id, so every entry from that user is collected.
            if (item != null && Objects.equals(String.valueOf(item.getUserID()), userId)) {
                itemsForRemove.add(item);
            }
        }

        if (itemsForRemove.isEmpty()) return;

        // Removal runs after the scan, which avoids a ConcurrentModificationException from
        // changing the list during iteration.
        for (Feed itemForRemove : itemsForRemove) {
            feedItems.remove(itemForRemove);
        }

        notifyPropertyChanged(77);
    }

}
