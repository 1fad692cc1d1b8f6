package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;

/**
 * Intent-sender requests started for a FragmentManager's fragments, oldest first, and the lookup
 * of the fragment a result belongs to.
 */
public final class FragmentTransactions {

    /** Finds fragments of the manager, searching child managers too. */
    public static final class Store {
        public final FragmentManager manager;

        public Store(FragmentManager manager) {
            this.manager = manager;
        }

        public Fragment findFragment(String tag) {
            return find(manager, tag);
        }

        private static Fragment find(FragmentManager manager, String tag) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                return fragment;
            }
            for (Fragment child : manager.getFragments()) {
                if (child.isAdded()) {
                    fragment = find(child.getChildFragmentManager(), tag);
                    if (fragment != null) {
                        return fragment;
                    }
                }
            }
            return null;
        }
    }

    public final ArrayDeque<PendingRequest> pendingIntentSenders = new ArrayDeque<>();
    public final Store fragmentStore;

    public FragmentTransactions(FragmentManager manager) {
        this.fragmentStore = new Store(manager);
    }
}
