/*
 * Keeps the online feed's user list for data binding. Pages arrive through onLoaded, which first
 * swaps in an empty list if a refresh is pending. filterOutBlocked then drops null and blocked
 * users, and mergeUsers replaces known users in place and appends the rest. After that, onLoaded
 * updates the fragment's empty view, cancels its search and clears the adapter's loading flag.
 * Every method that reads or changes users holds this object's monitor, and list changes are
 * announced through notifyPropertyChanged.
 */
package unnamed;
import androidx.databinding.ObservableArrayList;

import android.os.Parcelable;
import android.view.View;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Set;

/**
 * The online feed's view model: a FeedOnlineViewModel (so fragment_feed_online's binding takes it
 * and the fragment's ViewModelProvider keeps it) whose user list is the one loaded here.
 */
public class FeedListController extends FeedOnlineViewModel implements FragmentEventListener {
    public Parcelable listState;
    public ListObservable users = new ListObservable();
    public boolean loading = false;
    /** Shows the list footer while the next page loads. */
    public boolean showFooter;
    /** Set once a next page was asked for; later pulls wait until it is cleared. */
    public boolean nextPageRequested;
    public FeedOnlineFragment fragment;
    public boolean isLoaded;
    /**
     * When true, the next onLoaded drops the current list before merging, then clears this flag.
     */
    public boolean refreshPending = false;
    public boolean dirty = false;
    public ViewsTracker viewsTracker;
    /** Whether the pull-to-reload indicator shows (property 218). */
    public boolean reloading;

    /** The list the layout shows (viewModel.userItems). */
    @Override
    public synchronized ObservableArrayList<User> getUserItems() {
        return users;
    }

    public final void setReloading(boolean reloading) {
        this.reloading = reloading;
        notifyPropertyChanged(218);
    }

    @Override
    public final void onLoaded(ArrayList list) {
        synchronized (this) {
            // The page is merged into a new empty list, so old entries vanish, and property 184 is
            // notified for the swapped list.
            if (refreshPending) {
                synchronized (this) {
                    users = new ListObservable();
                }
                refreshPending = false;
                notifyPropertyChanged(184);
            }
            filterOutBlocked(list);
            loading = false;
            // The value stays 1 unless the fragment has an adapter and a view model with a
            // nonempty list. For example, with no adapter yet, the empty view shows.
            int showEmpty = 1;
            isLoaded = true;
            FeedOnlineFragment fragment = this.fragment;
            if (fragment != null) {
                if (fragment.binding != null) {
                    if (fragment.adapter != null) {
                        FeedListController viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            AbstractCollection users = viewModel.users;
                            if (users != null && !users.isEmpty()) {
                                showEmpty = 0;
                            }
                        }
                    }
                    // The empty view is shown only while no users are listed
                    fragment.binding.llEmptyStub.setVisibility(showEmpty != 0 ? View.VISIBLE : View.GONE);
                }
                this.fragment.onSearchCancelled();
                FeedAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    synchronized (adapter) {
                        adapter.loading = false;
                    }
                }
            }
        }
    }

    /**
     * Copies survivors into a new list, comparing each user's id as a string against the cached
     * blocked set. For example, a user whose id prints as 42 is dropped when "42" is in the set.
     */
    public final synchronized void filterOutBlocked(ArrayList loaded) {
        ArrayList list = new ArrayList();
        Set blocked = AppCache.instance.getBlockedSet();
        for (Object item : loaded) {
            User user = (User) item;
            if (user != null) {
                if (!blocked.contains(String.valueOf(user.getId()))) {
                    list.add(item);
                }
            }
        }
        mergeUsers(list);
    }

    /**
     * Matches are collected first and removed afterwards, so users is not changed while it is
     * iterated. Property 289 is notified only when at least one user was removed.
     */
    public final synchronized void removeUserById(String str) {
        if (users == null || users.isEmpty()) {
            return;
        }
        ArrayList<User> arr = new ArrayList<>();
        for (Object user : this.users) {
            if (user != null) {
                if (String.valueOf(((User) user).getId()).equals(str)) {
                    arr.add((User) user);
                }
            }
        }
        if (arr.isEmpty()) {
            return;
        }
        for (User user : arr) {
            users.remove(user);
        }
        notifyPropertyChanged(289);
    }

    /**
     * For each listed user, the first loaded entry with the same id is taken out of loaded and
     * replaces it at the same index, which keeps the order. The caller's list is changed. For
     * example, [A1, B1] merged with [B2, C1] gives [A1, B2, C1]. A second loaded entry with that
     * id stays and is appended.
     */
    public final void mergeUsers(ArrayList loaded) {
        synchronized (this) {
            for (int i = 0; i < users.size(); i++) {
                User existing = (User) users.get(i);
                int index = 0;
                while (index < loaded.size()) {
                    User incoming = (User) loaded.get(index);
                    if (existing == null || incoming == null || !incoming.getId().equals(existing.getId())) {
                        index++;
                        continue;
                    }
                    // A user already in the list is replaced by its fresh copy
                    loaded.remove(index);
                    // An equal copy leaves the existing object in place.
                    if (!existing.equals(incoming)) {
                        users.set(i, incoming);
                    }
                    break;
                }
            }
            synchronized (this) {
                users.addAll(loaded);
                users.size();
                notifyPropertyChanged(289);
            }
        }
    }
}
