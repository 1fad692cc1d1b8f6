/*
 * Runs a profile screen that shows the current user in a header with a blurred avatar and
 * description, and below it a horizontal list of users who viewed that profile. onViewCreated
 * wires the binding, presenter, views tracker, paging state and list, then registers on EventBus.
 * Loaded batches go through onLoaded, onViewsLoaded and addFilteredUsers into the adapter, and
 * EventBus events replace the user, add views or remove blocked ids. countViews derives the shown
 * count from the adapter and stores it under "countViewsOfSelfMeet", which the next onViewCreated
 * reads back. Callbacks check the binding because onDestroyView sets it to null.
 */
package com.tellavan.dating.ui.fragment.meetings;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;
import com.tellavan.dating.model.viewmodel.UserViewModel;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChatListenerFactory;
import unnamed.BillingManager;
import unnamed.ViewsTracker;
import unnamed.NewViewEvent;
import unnamed.AppCache;
import unnamed.FragmentEventListener;
import unnamed.BindingInflater;
import unnamed.NewViewEventUser;
import unnamed.Prefs;
import unnamed.ViewCountListener;
import com.tellavan.dating.util.BillingUtils;
import unnamed.SpaceItemDecoration;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.ProfileMeetBinding;
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppMessageLogger;
import unnamed.PhotoUploadListener;
import unnamed.SharedHelper;
import unnamed.UserListAdapter;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.ResourceManager;
import unnamed.LibraryBuilder;
import unnamed.Analytics;
import unnamed.ClickListener;
import unnamed.FeedPagingScrollListener;
import unnamed.DataCollectionController;
import unnamed.AppTaskHelper;
import unnamed.BaseGeoActivity;
import unnamed.PagingState;

/**
 * Passes itself as the callback to the presenter, tracker, paging state and adapter, so their
 * results all come back to this one instance.
 */
public class MeetingsMaleSelfFragment extends MeetingsBaseFragment implements FragmentEventListener, PhotoUploadListener, ViewCountListener {
    /** Whether the meeting photo finished loading, when the screen follows it. */
    public unnamed.MeetingPhotoState photoState;

    public ProfileMeetBinding binding;

    /**
     * Count stored by countViews on an earlier run, read once in onViewCreated and handed to each
     * new UserViewModel.
     */
    public int viewsCounterId;
    /**
     * Header profile, taken from the cache in onViewCreated and replaced by onNewUser when a
     * different User is posted.
     */
    public User currentUser;
    public ViewsTracker viewsTracker;
    /**
     * Starts at page 0 and offset 0, with this fragment as its callback.
     */
    public PagingState pagingState;
    public UserListAdapter adapter;

    public ResourceManager contextHelper;
    /** Bounce effect of the users list; attached only while the list can scroll. */
    public HorizontalOverScrollBounceEffectDecorator viewHolderHelper;

    /**
     * Null when no current user was cached at view creation, and then onActivityCreated and
     * onSaveInstanceState skip their work.
     */
    public LibraryBuilder presenter;

    public SharedHelper sharedHelper;

    /**
     * Copied from the "meetingsMaleSelfLog" argument in onCreate. When true, onViewCreated asks
     * MainActivity to show blur message 1.
     */
    public boolean logEnabled = false;
    public Context context;

    public MeetingsMaleSelfFragment() {
    }

    /**
     * Stores the flag as false, so a fragment made here does not show the blur message.
     */
    public static MeetingsMaleSelfFragment newInstance() {
        MeetingsMaleSelfFragment fragment = new MeetingsMaleSelfFragment();
        Bundle args = new Bundle();
        args.putBoolean("meetingsMaleSelfLog", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onPhotoUploaded(Uri uri) {
        if (binding == null) return;
        AppCache cache = AppCache.instance;
        cache.saveOtherUser(currentUser);
        cache.saveCurrentUser(currentUser);
        refreshHeader();

        synchronized (cache) {
            Prefs.putBoolean("NEED_UPDATE_USER_PHOTO", false);
        }
    }

    // << presenter actions >>
    @Override
    public final void onPhotoUploadStarted() {

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null) {
            return;
        }
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 8 and 9 are the ones checkVipAndNavigate uses for the trial and VIP screens. On
        // success the list is redrawn and the header is refreshed 400 ms later on the current
        // thread's looper.
        if ((requestCode == 8 || requestCode == 9) && resultCode == Activity.RESULT_OK) {
            adapter.notifyDataSetChanged();
            new Handler().postDelayed(() -> refreshHeader(), 400);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            logEnabled = args.getBoolean("meetingsMaleSelfLog", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding, which later callbacks check for null to tell whether the view still
        // exists.
        binding = BindingInflater.inflate(inflater, R.layout.fragment_meet_master_self, container, false);
        return binding.b0;
    }

    @Override
    public final void onDestroyView() {
        binding.rippleBackground.stopRippleAnimation();
        Glide.with(hostContext.getApplicationContext()).clear(binding.meetAvatarView);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (presenter == null) {
            return;
        }
        outState.putString("filename", presenter.loader.currentPath);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            Analytics.track(getContext(), AppEvent.MYPROFILE_SHOW);
            Analytics.track(getContext(), AppEvent.MYPROFILE_SHOW_M);
        }

        FragmentActivity host = getActivity();
        if (host instanceof MainActivity) {
            ((MainActivity) host).binding.navigation.setVisibility(View.VISIBLE);
        }

        // A presenter is created only when a current user is cached.
        presenter = AppCache.instance.getCurrentUser() == null ? null :
                new LibraryBuilder(this, this);

        context = getContext();
        contextHelper = new ResourceManager(context);

        FragmentActivity hostActivity = getActivity();
        // Created here, but enabled and started only further down, after the scroll listener holds
        // it.
        viewsTracker = new ViewsTracker(hostActivity, this, 2);

        PagingState state = new PagingState(5, (byte) 0);
        state.page = 0;
        state.offset = 0L;
        state.callback = this;
        pagingState = state;

        currentUser = AppCache.instance.getCurrentUser();
        synchronized (AppCache.instance) {
            viewsCounterId = Prefs.getInt(0, "countViewsOfSelfMeet");
        }

        context = getContext();
        // Master mode stays false until the first batch of views reaches onViewsLoaded.
        binding.setMasterMode(false);
        binding.setItem(new ChatListenerFactory(8, this));

        SettingsData settingsData = AppCache.getSettingsData();
        // True only when settings exist and the profile is hidden from all. updateSettingsData
        // keeps this flag current afterwards.
        boolean creating = settingsData != null && settingsData.isHiddenFromAll();
        binding.setCreating(creating);

        if (binding != null) {
            // Each clickable view gets a ClickListener with its own index, from 0 for the title to
            // 4 for the avatar.
            binding.tvTitle.setOnClickListener(new ClickListener(this, 0));
            binding.profilePanel.btnUpgrade.setOnClickListener(new ClickListener(this, 1));
            binding.profilePanel.btnAdd.setOnClickListener(new ClickListener(this, 2));
            binding.profilePanel.reward.setOnClickListener(new ClickListener(this, 3));
            binding.meetAvatarView.setOnClickListener(new ClickListener(this, 4));
        }

        // On a first creation the adapter is still null here, so countViews returns 0 and writes 0
        // to the preference. viewsCounterId was read above, before that write.
        refreshHeader();

        adapter = new UserListAdapter(this, this);
        FixedLinearLayoutManager layoutManager = new FixedLinearLayoutManager(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Adds the start spacing and the between-item spacing, each sized from a dimension
        // resource.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(contextHelper.context.getResources().getDimensionPixelSize(R.dimen.selfViewsMaleItemStartSpace), 1));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(contextHelper.context.getResources().getDimensionPixelSize(R.dimen.selfViewsMaleItemSpace), 0));
        // The scroll listener shares viewsTracker, so scrolling reports to the same tracker that
        // is started below.
        FeedPagingScrollListener scrollListener = new FeedPagingScrollListener(layoutManager);
        scrollListener.tracker = viewsTracker;
        binding.recyclerView.addOnScrollListener(scrollListener);
        viewHolderHelper = OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        if (logEnabled) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                activity.showBlurMessage(1);
            }
        }

        // enable tracking views
        viewsTracker.enabled = true;
        viewsTracker.mode = 0;
        viewsTracker.getScheduler().start();

        // Location is requested only when the provider is enabled and the activity's helper holds
        // the permission.
        BaseGeoActivity geoActivity = (BaseGeoActivity) getActivity();
        if (geoActivity != null) {
            boolean allowed = DataCollectionController.isLocationProviderEnabled();
            if (allowed && geoActivity.locationHelper.hasLocationPermission()) {
                geoActivity.requestLocation();
            }
        }

        binding.rippleBackground.startRippleAnimation();

        EventBus.getDefault().register(this);

        boolean aboutTestShown;
        synchronized (AppCache.instance) {
            aboutTestShown = Prefs.getBoolean("is_about_test_shown", false);
        }
        // Opens the intro screen each time the view is created while the "is_about_test_shown"
        // preference is still false.
        if (!aboutTestShown) {
            Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), AboutTestActivity.class);
            startActivity(intent);
        }
    }

    // << loader actions >>
    @Override
    public final void onLoaded(ArrayList items) {
        // The pager hands over the loaded profile views.
        onViewsLoaded(items);
    }

    @Override
    public final synchronized void onViewsLoaded(ArrayList arrayList) {
        if (binding == null) return;

        if (binding != null) {
            binding.setMasterMode(true);
        }
        addFilteredUsers(arrayList);

        binding.userViewModel.setViewsCount(countViews());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User event) {
        if (binding == null) return;

        if (Objects.equals(currentUser, event)) {
            return;
        }
        currentUser = event;

        UserViewModel viewModel = new UserViewModel(currentUser, viewsCounterId, contextHelper, this);
        binding.setUserViewModel(viewModel);
        binding.executePendingBindings();
        adapter.notifyDataSetChanged();

        refreshHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewView(NewViewEventUser event) {
        if (binding == null) return;
        ArrayList<User> userList = new ArrayList<>();
        userList.add(event.user);
        adapter.replaceUsers(userList);
        binding.userViewModel.setViewsCount(countViews());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewView(NewViewEvent event) {
        if (binding == null) return;
        ArrayList<User> userList = new ArrayList<>();
        userList.add(event.user);
        adapter.replaceUsers(userList);
        binding.userViewModel.setViewsCount(countViews());
    }

    /**
     * Skips null entries and users whose id is in the cached blocked set, and keeps the rest in
     * order. For example, [A, null, B] with B's id blocked passes [A]. The list passed in must not
     * be null.
     */
    public final synchronized void addFilteredUsers(ArrayList<User> items) {
        ArrayList<User> allUsers = new ArrayList<>();
        Set<String> blocked = AppCache.instance.getBlockedSet();

        for (User item : items)
            if (item != null)
                if (!blocked.contains(item.getId()))
                    allUsers.add(item);

        adapter.replaceUsers(allUsers);
    }

    /**
     * Counts the non-null adapter items, so 4 items with 1 null give 3. It always stores the
     * result under "countViewsOfSelfMeet", including 0 when there is no adapter.
     */
    public final int countViews() {
        int countViews = 0;
        if (adapter != null) {
            int nullCount = 0;
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i) == null) {
                    nullCount++;
                }
            }

            int adapterSize = adapter.items.size();
            countViews = adapterSize - nullCount;
        }

        synchronized (AppCache.instance) {
            Prefs.putInt(countViews, "countViewsOfSelfMeet");
        }

        return countViews;
    }

    // blocked
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String id) {
        UserListAdapter adapter = this.adapter;
        if (adapter.items == null || adapter.items.isEmpty()) return;

        int position = -1;
        if (id != null)
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i) != null && ((User) adapter.items.get(i)).getId().equals(id)) {
                    position = i;
                    break;
                }
            }

        if (position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Returns unless the host is a live MainActivity, and logs and returns when billing is not
     * ready. A paused or held subscription opens the fix dialog. Otherwise an active trial opens
     * the trial screen with request 8, or else the VIP screen opens with request 9, both with a
     * fade. Results return to onActivityResult.
     */
    public final void checkVipAndNavigate() {
        FragmentActivity host = getActivity();
        MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
        if (activity == null || activity.isDestroyed())
            return;
        if (!BillingManager.getInstance().billingReady) {
            try {
                AppMessageLogger.log("Google Services problem");
            } catch (Exception ex) {
            }
            return;
        }
        AppCache cache = AppCache.instance;
        CommonUser commonUser = cache.getCurrentUser();
        if (commonUser != null) {
            if (commonUser.checkIsSubsOnPauseOrHold()) {
                BillingUtils.openFixDialog(activity);
            } else {
                if (AppUtils.isTrialActive()) {
                    openVipGatedActivity(activity, SubscriptionActivity.getTryVipClass(), 8);
                    activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    openVipGatedActivity(activity, ChooseVipNewActivity.class, 9);
                    activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        }
    }

    /**
     * Creates the description model on first use from two strings and the cached party text, then
     * always updates its description. It does the same for the user model, updating it with
     * currentUser and a fresh count, which also rewrites the count preference.
     */
    public final void refreshHeader() {
        if (binding == null) return;
        DescribeMeetViewModel describeMeetViewModel = binding.describeMeetViewModel;
        if (describeMeetViewModel == null) {
            String about = getResources().getString(R.string.your_date);
            String description = AppCache.instance.getPartyAbout2();
            String notice = getResources().getString(R.string.notice_charm_description);
            describeMeetViewModel = new DescribeMeetViewModel(about, description, notice);
            if (binding != null) binding.describeMeetViewModel = describeMeetViewModel;
        }
        describeMeetViewModel.updateDescription(AppCache.instance.getPartyAbout2());

        UserViewModel userViewModel = binding != null ?
                binding.userViewModel : null;
        if (userViewModel == null) {
            userViewModel = new UserViewModel(currentUser, viewsCounterId, contextHelper, this);
            if (binding != null) binding.setUserViewModel(userViewModel);
        }
        userViewModel.update(currentUser, countViews());

        // Clears any pending avatar load before starting a blurred one, using the same dimension
        // for width and height.
        Glide.with(context.getApplicationContext()).clear(binding.meetAvatarView);
        int avatarSize = contextHelper.context.getResources().getDimensionPixelSize(R.dimen.selfViewsMaleAvatarSize);
        ImageLoaderHelper.getInstance().loadBlurredAvatar(currentUser, binding.meetAvatarView,
                avatarSize, avatarSize, null, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSettingsData(SettingsData settingsData) {
        binding.setCreating(settingsData.isHiddenFromAll());
    }
}
