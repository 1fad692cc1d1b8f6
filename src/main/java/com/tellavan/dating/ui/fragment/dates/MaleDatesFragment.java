/*
 * Shows a stack of meeting cards where the top card, index 0 of meetings, can be liked or passed.
 * Each swipe sends a vote through ApiClient, drops the card, saves the list to AppCache and asks
 * the ActivityPager for more once fewer than DATES_TO_RELOAD remain. Loaded batches pass through
 * addMeetings, which filters out ids it has already seen and blocked ids. On resume, the voted map
 * and blocked set from AppCache remove matching cards. The synchronized methods share the
 * fragment's lock while they change the list, and a ripple animation runs whenever the list is
 * empty.
 */
package com.tellavan.dating.ui.fragment.dates;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.IGeoObserver;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.view.swipelayoutmanager.SwipeLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.ApiClient;
import unnamed.Analytics;
import unnamed.BaseGeoActivity;
import unnamed.BindingInflater;
import unnamed.DataCollectionController;
import unnamed.DatesRequestCallback;
import unnamed.FragmentEventListener;
import unnamed.ListObservable;
import unnamed.LocationState;
import unnamed.MaleDatesFragmentBinding;
import unnamed.MeetingCardAdapter;
import unnamed.MeetingsCallback;
import unnamed.PermissionUtils;
import unnamed.Prefs;
import unnamed.ScrollListener;
import unnamed.MeetingTask;
import unnamed.SwipeTouchCallback;
import unnamed.SwitchListener;
import unnamed.TouchHelper;
import unnamed.TutorialListener;
import unnamed.ActivityPager;

public class MaleDatesFragment extends DatesBaseFragment implements FragmentEventListener, MeetingsCallback, TutorialListener, IGeoObserver {

    /**
     * Refill threshold: with 30 cards, one swipe leaves 29, which is below 30, so another page is
     * requested.
     */
    private static final int DATES_TO_RELOAD = 30;

    /**
     * Set in onCreateView and set back to null at the end of onDestroyView, so every view access
     * first checks it for null.
     */
    public MaleDatesFragmentBinding binding;

    public ActivityPager meetingLoader;

    /**
     * Stops a second pager restart while one load is in flight; onMeetingsLoaded clears it on
     * every path, including when the view is gone.
     */
    public boolean requestPending;
    public User currentUser;
    /**
     * Number of reloads still allowed after a load that leaves the feed empty; onMeetingsLoaded
     * resets it to 3 once any card is present.
     */
    public int retryCount = 3;

    // ids of meetings already added to the feed
    public final HashSet<String> knownIds = new HashSet<>();

    public ScrollListener scrollListener;

    public static MaleDatesFragment newInstance() {
        return new MaleDatesFragment();
    }

    public final ListObservable meetings = new ListObservable();

    /**
     * Checks whether the ripple is already running before starting or stopping it, so repeated
     * calls do not restart it. The ripple runs only while the feed is empty.
     */
    public final void updateRippleAnimation() {
        if (binding != null) {
            if (!meetings.isEmpty() && binding.rippleBackground.isRippleAnimationRunning()) {
                binding.rippleBackground.stopRippleAnimation();
            } else if (meetings.isEmpty() && !binding.rippleBackground.isRippleAnimationRunning()) {
                binding.rippleBackground.startRippleAnimation();
            }
        }
    }

    @Nullable
    public final Meeting getCurrentMeeting() {
        if (meetings != null && !meetings.isEmpty()) {
            return (Meeting) meetings.get(0);
        } else {
            return null;
        }
    }

    /**
     * A like is sent as 1 and a pass as 0. The callback receives the uid, the flag, the meeting
     * and the constant 1.
     */
    public final void sendReaction(Meeting currentMeeting, boolean userLiked) {
        final String uid = currentMeeting.getUser().getId();

        int i = userLiked ? 1 : 0;
        ApiClient.voteFor(uid, i, new DatesRequestCallback(this, uid, userLiked, currentMeeting, 1));
    }

    public final void loadMoreMeetings() {
        if (!requestPending) {
            meetingLoader.restart();
            requestPending = true;
        }
    }

    /**
     * The cache is saved even when there is no card to swipe. Otherwise the order is: vote,
     * remove, save, then refill when fewer than DATES_TO_RELOAD remain.
     */
    public final synchronized void swipeCurrent(boolean liked) {

        if (meetings.isEmpty()) {
            AppCache.instance.saveDates(meetings);
            return;
        }

        final Meeting currentMeeting = (Meeting) meetings.get(0);

        sendReaction(currentMeeting, liked);

        removeMeeting(currentMeeting);

        AppCache.instance.saveDates(meetings);

        if (meetings.size() < DATES_TO_RELOAD) {
            loadMoreMeetings();
        }
    }

    @Override
    public final void onLike() {
        swipeCurrent(true);
    }

    @Override
    public final void onPass() {
        swipeCurrent(false);
    }

    @Override
    public final synchronized void onGeoPermissionsGranted(boolean success) {

        // Returns unless the fragment is attached, has an activity and isActive is false.
        if (!attached || getActivity() == null || isActive) {
            return;
        }

        if (success) {

            // A granted permission empties both the cache and the list before reloading. knownIds
            // is left as it is, so meetings already seen stay filtered out.
            AppCache.instance.saveDates(new ArrayList<>());
            this.meetings.clear();

            loadMoreMeetings();
        }
    }

    /**
     * When the target is the top card and the recycler exists, it animates that card's view
     * through showLikeSwipe and returns without calling removeMeeting here. A card that is not on
     * top is removed directly.
     */
    public final void swipeOutLeft(Meeting meetingToHide) {
        if ((binding != null) && (meetings != null && !meetings.isEmpty())) {

            if (meetings.get(0).equals(meetingToHide)) {

                if (binding.cardsRecycler != null) {

                    SwipeLayoutManager layoutManager = (SwipeLayoutManager) binding.cardsRecycler.getLayoutManager();
                    // With no layout manager, the method returns and the meeting stays in the
                    // list.
                    if (layoutManager == null) {
                        return;
                    }

                    // The top card is the child at the layout manager's lastVisibleIndex, not
                    // child 0.
                    int lastVisibleIndex = layoutManager.lastVisibleIndex;
                    View viewToSwipe = binding.cardsRecycler.getChildAt(lastVisibleIndex);
                    showLikeSwipe(viewToSwipe,
                            new MeetingTask(this, meetingToHide, 0),
                            false);

                    return;
                }
            }

            removeMeeting(meetingToHide);
        }
    }

    /**
     * Mirrors swipeOutLeft, using showPassSwipe and a MeetingTask built with 1 instead of 0.
     */
    public final void swipeOutRight(Meeting meetingToHide) {
        if ((binding != null) && (meetings != null && !meetings.isEmpty())) {

            if (meetings.get(0).equals(meetingToHide)) {

                if (binding.cardsRecycler != null) {

                    SwipeLayoutManager layoutManager = (SwipeLayoutManager) binding.cardsRecycler.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    int lastVisibleIndex = layoutManager.lastVisibleIndex;
                    View viewToSwipe = binding.cardsRecycler.getChildAt(lastVisibleIndex);
                    showPassSwipe(viewToSwipe,
                            new MeetingTask(this, meetingToHide, 1),
                            false);

                    return;
                }
            }

            removeMeeting(meetingToHide);
        }
    }

    /**
     * After the removal, if a new head exists and has a user, that head's id is passed to
     * blockUser. The ripple state is then updated, so removing the last card starts the ripple.
     */
    public final synchronized void removeMeeting(Meeting currentMeeting) {
        meetings.remove(currentMeeting);
        if (!meetings.isEmpty() && meetings.get(0) != null && ((Meeting) meetings.get(0)).getUser() != null) {
            ApiClient.apiClientInstance.blockUser(((Meeting) meetings.get(0)).getUser().getId());
        }
        updateRippleAnimation();
    }

    /**
     * Same cache-save and refill steps as swipeCurrent, but no vote is sent.
     */
    public final void dropMeeting(Meeting meeting) {
        removeMeeting(meeting);
        AppCache.instance.saveDates(meetings);

        if (meetings.size() < DATES_TO_RELOAD) {
            loadMoreMeetings();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_meet_male_feed, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Unregisters this fragment as an observer on the host, which must be a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.removeObserver(this);
        }
    }

    @Override
    public final void onDestroyView() {

        if (binding != null) {

            binding.rippleBackground.stopRippleAnimation();

            if (scrollListener != null) {
                binding.cardsRecycler.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }
        }

        // Runs after the null check above, so it uses binding before binding is set to null.
        Glide.with(hostContext.getApplicationContext()).clear(binding.avatar);

        // Saves the list so that the next onViewCreated can restore it from AppCache.getDates().
        AppCache.instance.saveDates(meetings);

        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        currentUser = AppCache.instance.getCurrentUser();

        if (binding != null) {
            Context ctx = getContext();
            if (ctx != null) {

                // The location permission state decides whether the user is shown as hidden. When
                // the permission is not granted, the switch is also forced off.
                LocationState locationState = new LocationState(ctx);
                boolean enabled = PermissionUtils.isGranted(locationState.state);
                binding.setIsUserHidden(enabled);

                if (!enabled) {
                    binding.notificationsSwitch.setChecked(enabled);
                }
            }
        }

        synchronized (this) {

            // Matches are collected first and removed only after the loops end. Removing during
            // the loop over meetings would change the list while it is being iterated.
            Map<String, Boolean> votedMap = AppCache.instance.getVotedMap();
            List<Meeting> leftMatches = new ArrayList<>();
            List<Meeting> rightMatches = new ArrayList<>();

            for (Map.Entry<String, Boolean> entry: votedMap.entrySet()) {
                for (Object item: meetings) {
                    Meeting meeting = (Meeting) item;
                    if (meeting.getUser().getId().equals(entry.getKey())) {
                        if (entry.getValue()) {
                            rightMatches.add(meeting);
                        } else {
                            leftMatches.add(meeting);
                        }
                    }
                }
            }

            // Right (true) votes are processed before left (false) votes. Each one animates out if
            // it is the top card, or is removed directly otherwise.
            for (Meeting meeting: rightMatches) {
                swipeOutRight(meeting);
            }

            for (Meeting meeting: leftMatches) {
                swipeOutLeft(meeting);
            }

            // Empties the voted map so the same votes are not applied again on the next resume.
            AppCache.instance.saveVotedMap(new HashMap<>());
        }

        // hide meetings of blocked users
        synchronized (this) {

            Set<String> blockedSet = AppCache.instance.getBlockedSet();
            List<Meeting> blockedMeetings = new ArrayList<>();

            // Every blocked id is compared with every card, so the cost grows with the size of the
            // set times the size of the list.
            for (String blockedId: blockedSet) {
                for (Object item: meetings) {
                    Meeting meeting = (Meeting) item;
                    if (meeting.getUser().getId().equals(blockedId)) {
                        blockedMeetings.add(meeting);
                    }
                }
            }

            for (Meeting meeting: blockedMeetings) {
                swipeOutLeft(meeting);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) {
            return;
        }

        if (getActivity() != null) {
            Analytics.logEvent(getActivity(), AppEvent.SHOW_MEETINGS);
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.binding.navigation.setVisibility(View.VISIBLE);
        }

        // Created before any loadMoreMeetings call below, because loadMoreMeetings restarts it.
        meetingLoader = new ActivityPager(getActivity(), this);

        if (binding != null) {

            currentUser = AppCache.instance.getCurrentUser();
            binding.setUser(currentUser);

            final FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                // The switch starts out showing whether the location permission is granted.
                binding.notificationsSwitch.setChecked(
                        PermissionUtils.isGranted(
                                new LocationState(hostActivity.getApplicationContext()).state));
                binding.notificationsSwitch.setOnCheckedChangeListener(new SwitchListener(this, hostActivity, 1));
            }

        }

        // Without a current user, no adapter, scroll listener or swipe helper is attached.
        if (binding != null && currentUser != null) {

            // init and set the adapter for Recyclerview
            MeetingCardAdapter dateAdapter = new MeetingCardAdapter(currentUser, this, binding.getRoot());
            binding.cardsRecycler.setAdapter(dateAdapter);

            // Removes an earlier listener first, so a recreated view does not end up with two.
            if (scrollListener != null) {
                binding.cardsRecycler.removeOnScrollListener(scrollListener);
            }

            scrollListener = new ScrollListener(this, 1);
            binding.cardsRecycler.addOnScrollListener(scrollListener);

            TouchHelper touchHelper = new TouchHelper(new SwipeTouchCallback(this));
            touchHelper.attachToRecyclerView(binding.cardsRecycler);
        }

        // Cached cards are shown first. A network load starts only when the cache is empty.
        if (!AppCache.instance.getDates().isEmpty()) {
            onMeetingsLoaded(AppCache.instance.getDates());
        } else {
            loadMoreMeetings();
        }

        BaseGeoActivity activity2 = (BaseGeoActivity) getActivity();
        // A location request is made only when the provider is enabled and the permission is held.
        if (activity2 != null && DataCollectionController.isLocationProviderEnabled() && activity2.locationHelper.hasLocationPermission()) {
            activity2.requestLocation();
        }
    }

    @Override
    public final void onLoaded(ArrayList items) {
        // The pager hands over the loaded meetings.
        onMeetingsLoaded(items);
    }

    @Override
    public final synchronized void onMeetingsLoaded(ArrayList<Meeting> meetings) {

        // Once the view is gone, the batch is dropped but the pending flag is still cleared, so
        // later loads are not blocked.
        if (binding == null) {
            requestPending = false;
            return;
        }

        if (meetings != null) {
            addMeetings(meetings);
        }

        requestPending = false;
        // Example: three empty loads in a row retry as the count falls 3, 2, 1, 0. The fourth
        // empty load logs NO_PEOPLE_FOUND instead.
        if (this.meetings.isEmpty() && retryCount > 0) {
            loadMoreMeetings();
            retryCount--;
        } else if (this.meetings.isEmpty()) {
            if (getActivity() != null) {
                Analytics.logEvent(getActivity(), AppEvent.NO_PEOPLE_FOUND);
            }
        }

        if (!this.meetings.isEmpty()) {
            retryCount = 3;
        }
    }

    @Override
    public final void onMeetingRejected(Object meeting) {
        // A rejected meeting leaves through the same path as a left swipe.
        swipeOutLeft((Meeting) meeting);
    }

    @Override
    @Nullable
    public final Contact getContact() {
        // Wraps the top card's user, or returns null when the feed is empty or that user is null.
        Meeting currentMeeting = getCurrentMeeting();
        if (currentMeeting != null && currentMeeting.getUser() != null) {
            return new Contact(currentMeeting.getUser());
        } else {
            return null;
        }
    }

    @Override
    public final void setMatchState(boolean enabled) {
        if (binding != null) {
            binding.setNotificationsEnabled(enabled);
            if (enabled) {
                if (binding != null) {
                    Animation rightAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_swipe_right);
                    Animation leftAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_swipe_left);
                    binding.hintLayout.llRightArrows.startAnimation(rightAnimation);
                    binding.hintLayout.llLeftArrows.startAnimation(leftAnimation);
                }
                if (getActivity() != null) {
                    Analytics.logEvent(getActivity(), AppEvent.MEETINGS_SHOW_TUTORIAL);
                }
            } else {
                synchronized (AppCache.instance) {
                    Prefs.putBoolean("isFirstLaunch", false);
                }
                if (binding != null) {
                    binding.hintLayout.llRightArrows.clearAnimation();
                    binding.hintLayout.llLeftArrows.clearAnimation();
                }
            }
        }
    }

    /**
     * Example: the batch [A, B, A] with B blocked adds A once. The second A is skipped because its
     * id was recorded when the first was added.
     */
    public final synchronized void addMeetings(@NonNull ArrayList<Meeting> meetings) {
        Set<String> blockedSet = AppCache.instance.getBlockedSet();
        for (Meeting meeting : meetings) {
            // Null entries in the batch are skipped rather than failing the whole batch.
            if (meeting == null) {
                continue;
            }
            String uid = meeting.getUser().getId();
            if (knownIds.contains(uid) || (blockedSet.contains(uid))) {
                continue;
            }
            this.meetings.add(meeting);
            knownIds.add(meeting.getUser().getId());
        }
        // Called even when nothing was added, so the ripple always matches the current state of
        // the list.
        updateRippleAnimation();
    }
    
}
