/*
 * Shows a grid of users bound to a FeedViewModel whose list state, loading and isLoaded flags and
 * ViewsTracker outlive each view. onCreateView inflates the binding and gets the view model.
 * onViewCreated builds the FeedAdapter and attaches click, long-click, paging and span-size
 * helpers, then either starts a load through reloadFeed or rebinds a model that already loaded.
 * onDestroyView stores the layout manager's state in the view model and drops the binding. A
 * PendingAction queued in onViewCreated runs once at the next onResume, and blocked ids and
 * dislike events from EventBus remove that user from the view model.
 */
package com.tellavan.dating.ui.fragment.feed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppUtils4;
import unnamed.BindingInflater;
import unnamed.CallbackAdapter;
import unnamed.ChatListenerFactory;
import unnamed.CleanupAction;
import unnamed.DelegatingHolder;
import unnamed.UserDislikedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.FaceToFaceSearchCallback;
import unnamed.FeedAdapter;
import unnamed.FeedSpanSizeLookup;
import unnamed.FeedViewModel;
import com.tellavan.dating.databinding.FragmentFeedBinding;
import unnamed.IncludedLayouts;
import unnamed.PendingAction;
import unnamed.RecyclerCallbacks;
import unnamed.RecyclerHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.FeedPagingScrollListener;
import androidx.lifecycle.ViewModelStoreOwner;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewsTracker;

public class FeedFragment extends BaseFragment implements FaceToFaceSearchCallback {

    public FeedViewModel viewModel;

    public FragmentFeedBinding binding;

    /**
     * Queued by onViewCreated only when a saved list state exists, then run and cleared by the
     * next onResume, so it runs at most once.
     */
    public PendingAction pendingRunnable;

    /**
     * A new adapter is made in each onViewCreated, and its loading flag is written only inside
     * synchronized blocks on the adapter.
     */
    public FeedAdapter adapter;

    /**
     * Computed once at class load as 50 times AppUtils4.DENSITY; with a DENSITY of 2 it is 100.
     */
    public final static float pullDistance = 50 * AppUtils4.DENSITY;

    public FeedFragment() {
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        if ((requestCode == 8 || requestCode == 9) && resultCode == Activity.RESULT_OK) {
            adapter.refresh();
            new Handler(Looper.getMainLooper()).postDelayed(new CleanupAction(this, 1), 500);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toString();
        int logLevel = AppConstants.LOG_LEVEL;
        binding = (FragmentFeedBinding) BindingInflater.inflate(inflater, R.layout.fragment_feed, container, false);
        FeedViewModel localViewModel;
        // A view model held from an earlier view is kept; only a newly obtained one gets its
        // fragment back-reference set below.
        if (viewModel != null) {
            localViewModel = viewModel;
        } else {
            // The host activity is preferred as owner; before the fragment is attached getActivity
            // is null and the fragment itself is used.
            final ViewModelStoreOwner viewModelStoreOwner = getActivity() != null ? getActivity() : this;
            localViewModel = new IncludedLayouts(viewModelStoreOwner).get(FeedViewModel.class);
            localViewModel.fragment = this;
        }
        viewModel = localViewModel;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            binding.rvFeed.clearOnScrollListeners();
            final LayoutManager lM = binding.rvFeed.getLayoutManager();
            if (lM != null) {
                // The scroll position is kept in the view model across views; a null state leaves
                // an earlier saved state untouched.
                final Parcelable state = lM.onSaveInstanceState();
                if (state != null && viewModel != null) {
                    viewModel.listState = state;
                }
            }
        }
        final FragmentActivity host = getActivity();
        // On a configuration change the tracker built for the old activity is dropped, and the
        // next onViewCreated makes one for the new activity; otherwise it is kept.
        if (viewModel != null && host != null && host.isChangingConfigurations()) {
            viewModel.viewsTracker = null;
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        }
    }

    @Override
    public void onSearchStarted() {
        if (binding != null && attached) {
            binding.prBarMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toString();
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing() || binding == null) {
            return;
        }

        Analytics.track(getContext(), AppEvent.FEED_SHOW);

        if (binding.getToolbarHandler() == null) {
            binding.setToolbarHandler(new ChatListenerFactory(5, this).asToolbarHandler());
        }

        adapter = new FeedAdapter(this, binding.root);
        // The new adapter starts with the view model's loading flag, so a load still running from
        // the previous view keeps showing as loading.
        boolean loading = viewModel.loading;
        synchronized (adapter) {
            adapter.loading = loading;
        }
        RecyclerView.Adapter adapterBase = adapter;
        // The state is restored only once the adapter has items.
        adapterBase.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

        binding.rvFeed.setAdapter(adapter);
        binding.rvFeed.setHasFixedSize(true);

        Parcelable listState;
        if (viewModel != null) {
            listState = viewModel.listState;
            // One ViewsTracker per view model, reused across views of the same activity.
            // reloadFeed does nothing while it is null.
            if (viewModel.viewsTracker == null) {
                viewModel.viewsTracker = new ViewsTracker(hostActivity, viewModel, 1);
            }
        } else {
            listState = null;
        }

        // A saved scroll state is not applied here; a PendingAction holding the host activity is
        // left for the next onResume.
        if (listState != null) {
            pendingRunnable = new PendingAction(this, 9, hostActivity);
        }

        RecyclerCallbacks callbacks = RecyclerHelper.attach(binding.rvFeed, 0);
        callbacks.clickCallback = new CallbackAdapter(26, this);
        callbacks.longClickCallback = new DelegatingHolder(23, this);

        final LayoutManager lM = binding.rvFeed.getLayoutManager();
        // Paging and span sizes are wired only for a GridLayoutManager; with any other layout
        // manager neither is added.
        if (lM instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) lM;
            binding.rvFeed.addOnScrollListener(new FeedPagingScrollListener(this, manager, 0));
            manager.setSpanSizeLookup(new FeedSpanSizeLookup(0, this));
        }

        // Before the first load the progress bar shows and reloadFeed starts one; a loaded model
        // is only bound again, so its users are reused.
        if (viewModel != null && !viewModel.isLoaded) {
            onSearchStarted();
            reloadFeed();
        } else {
            binding.setViewModel(viewModel);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void onSearchCancelled() {
        if (binding != null && attached) {
            binding.prBarMain.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Besides the tracker, it also needs the view model and the adapter.
     */
    public synchronized void reloadFeed() {
        if (viewModel != null && viewModel.viewsTracker != null && adapter != null) {
            synchronized (adapter) {
                adapter.loading = true;
            }
            viewModel.viewsTracker.load();
        }
    }

    /** True while the screen has its views and is attached to a live activity. */
    public final boolean isViewAvailable() {
        FragmentActivity host = getActivity();
        return binding != null && attached && host != null && !host.isFinishing() && !host.isDestroyed();
    }

    /** A pull past the list's end asks for the next page: the loading footer shows meanwhile. */
    public final void onLoadNextPage() {
        if (adapter == null) {
            return;
        }
        synchronized (adapter) {
            adapter.loading = true;
        }
        // Only the last position is redrawn to reflect the loading flag; e.g. with 12 items
        // position 11 changes, and with none nothing is notified.
        int count = adapter.getItemCount();
        if (count > 0) {
            adapter.notifyItemChanged(count - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(final String id) {
        if (viewModel != null) {
            viewModel.removeUserById(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeDisliked(UserDislikedEvent event) {
        // A null event is ignored; its tag is the id of the user to remove.
        if (viewModel != null && event != null) {
            viewModel.removeUserById(event.tag);
        }
    }
}
