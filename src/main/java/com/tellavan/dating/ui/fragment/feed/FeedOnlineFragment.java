/*
 * Shows the online users grid with the same view lifecycle as the main feed, backed by a
 * FeedListController that keeps list state, loading flags, users and a ViewsTracker across views.
 * onCreateView inflates the layout and binds the controller. onViewCreated registers a
 * multiple-permission launcher and builds the FeedAdapter with click, long-click, paging and
 * span-size helpers, then either loads through reloadFeed or rebinds an already loaded controller.
 * onLoadFinished hides the progress bar and hands the adapter a copy of the controller's users.
 * onDestroyView saves the scroll state into the controller, unregisters from EventBus and releases
 * the launcher and the binding.
 */
package com.tellavan.dating.ui.fragment.feed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import java.util.ArrayList;
import com.tellavan.dating.model.User;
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
import com.tellavan.dating.model.Contact;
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
import unnamed.FeedListController;
import unnamed.FeedSpanSizeLookup;
import com.tellavan.dating.databinding.FragmentFeedOnlineBinding;
import unnamed.IncludedLayouts;
import unnamed.PendingAction;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RecyclerCallbacks;
import unnamed.RecyclerHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.FeedPagingScrollListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewsTracker;
import unnamed.WrappedCallback;
import androidx.activity.result.ActivityResultLauncher;

public class FeedOnlineFragment extends BaseFragment implements FaceToFaceSearchCallback {

    /**
     * Obtained with this fragment, not the host activity, as owner, and reused by later views of
     * the same instance.
     */
    public FeedListController viewModel;

    public FragmentFeedOnlineBinding binding;

    /**
     * Exists only when a saved list state was found in onViewCreated; onResume runs it once and
     * clears it.
     */
    public PendingAction pendingRunnable;

    public FeedAdapter adapter;

    /**
     * Registered in every onViewCreated and cleared in onDestroyView, so it is set only while a
     * view exists.
     */
    public ActivityResultLauncher resultLauncher;

    public Contact contact;

    public final static float pullDistance = 50 * AppUtils4.DENSITY;

    public FeedOnlineFragment() {
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        if ((requestCode == 8 || requestCode == 9) && resultCode == Activity.RESULT_OK) {
            adapter.refresh();
            new Handler(Looper.getMainLooper()).postDelayed(new CleanupAction(this, 2), 500);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toString();
        int logLevel = AppConstants.LOG_LEVEL;
        binding = (FragmentFeedOnlineBinding) BindingInflater.inflate(inflater, R.layout.fragment_feed_online, container, false);
        FeedListController localViewModel;
        if (viewModel != null) {
            localViewModel = viewModel;
        } else {
            localViewModel = new IncludedLayouts(this).get(FeedListController.class);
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
            // Removes the FeedPagingScrollListener added for this view, since each onViewCreated
            // adds its own.
            binding.rvFeedOnline.clearOnScrollListeners();
            final LayoutManager lM = binding.rvFeedOnline.getLayoutManager();
            if (lM != null) {
                // A null saved state leaves the previous listState in the controller unchanged.
                final Parcelable state = lM.onSaveInstanceState();
                if (state != null && viewModel != null) {
                    viewModel.listState = state;
                }
            }
        }
        final FragmentActivity host = getActivity();
        // Only a configuration change drops the tracker, which holds the old activity; the next
        // view then creates a new one.
        if (viewModel != null && host != null && host.isChangingConfigurations()) {
            viewModel.viewsTracker = null;
        }
        super.onDestroyView();
        resultLauncher = null;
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
        // Nothing below runs, not even EventBus registration, when the host is gone or the binding
        // is null.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing() || binding == null) {
            return;
        }

        // This contract takes an array of permission names and returns a map from each name to
        // whether it was granted.
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // The method reference binds a new WrappedCallback now, so permission results go to its
        // onPermissionsResult.
        resultLauncher = registerForActivityResult(
                contract,
                new WrappedCallback(21, this)::onPermissionsResult
        );

        Analytics.track(getContext(), AppEvent.TAP_TO_CHAT_SHOW);

        if (binding.getToolbarHandler() == null) {
            binding.setToolbarHandler(new ChatListenerFactory(6, this).asToolbarHandler());
        }

        adapter = new FeedAdapter(this, binding.root);
        boolean loading = viewModel.loading;
        synchronized (adapter) {
            // The adapter takes over the controller's loading flag, so an unfinished load keeps
            // showing as loading.
            adapter.loading = loading;
        }
        RecyclerView.Adapter adapterBase = adapter;
        // The state is restored only once the adapter has items.
        adapterBase.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

        binding.rvFeedOnline.setAdapter(adapter);
        binding.rvFeedOnline.setHasFixedSize(true);

        Parcelable listState;
        if (viewModel != null) {
            listState = viewModel.listState;
            // One ViewsTracker per view model, reused across views of the same activity.
            // reloadFeed does nothing while it is null.
            if (viewModel.viewsTracker == null) {
                viewModel.viewsTracker = new ViewsTracker(hostActivity, viewModel, 0);
            }
        } else {
            listState = null;
        }

        if (listState != null) {
            // The saved scroll state is handed over through a PendingAction that waits for
            // onResume instead of being restored at once.
            pendingRunnable = new PendingAction(this, 10, hostActivity);
        }

        RecyclerCallbacks callbacks = RecyclerHelper.attach(binding.rvFeedOnline, 0);
        callbacks.clickCallback = new CallbackAdapter(27, this);
        callbacks.longClickCallback = new DelegatingHolder(25, this);

        final LayoutManager lM = binding.rvFeedOnline.getLayoutManager();
        if (lM instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) lM;
            // Both helpers are added only when the list uses a GridLayoutManager.
            binding.rvFeedOnline.addOnScrollListener(new FeedPagingScrollListener(this, manager, 1));
            manager.setSpanSizeLookup(new FeedSpanSizeLookup(1, this));
        }

        // isLoaded false means a first load: the progress bar shows and reloadFeed starts it;
        // otherwise the loaded controller is just rebound.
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
     * Needs the view model, its tracker and the adapter, and is a no-op if any is missing, for
     * example before onViewCreated has run.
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
        int count = adapter.getItemCount();
        if (count > 0) {
            // count - 1 is the last position, e.g. 7 for 8 items; an empty adapter gets no change
            // notice.
            adapter.notifyItemChanged(count - 1);
        }
    }

    /** The view model merged a loaded page: the list shows its users and the progress hides. */
    public final void onLoadFinished() {
        // The progress bar hides even when users is null or the adapter is missing.
        onSearchCancelled();
        if (adapter != null && viewModel != null && viewModel.users != null) {
            // A new ArrayList is passed, so later adds or removes on viewModel.users do not change
            // the list the adapter was given.
            adapter.setData(new ArrayList<User>(viewModel.users));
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
        if (viewModel != null && event != null) {
            viewModel.removeUserById(event.tag);
        }
    }
}
