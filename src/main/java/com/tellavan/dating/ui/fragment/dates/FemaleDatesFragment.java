/*
 * Shows a swipeable stack of candidate meetings and sends a like or pass vote for whichever
 * meeting sits at the head of meetingQueue. Meetings come from cached dates or from the
 * ActivityPager loader and pass through addMeetings, which drops repeats and blocked users before
 * queueing them. Each removal saves the queue back to AppCache and asks for more meetings once
 * fewer than 30 remain. onResume replays votes and blocks recorded in AppCache against the queue.
 * Most methods check binding first because onDestroyView sets it to null.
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
import java.util.Map;
import java.util.Set;

import unnamed.AppCache;
import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.ActivityPager;
import unnamed.AppEvent;
import unnamed.BaseGeoActivity;
import unnamed.BindingInflater;
import unnamed.DataCollectionController;
import unnamed.DatesRequestCallback;
import unnamed.FragmentEventListener;
import unnamed.FemaleDatesFragmentBinding;
import unnamed.ListObservable;
import unnamed.LocationState;
import unnamed.MeetingCardAdapter;
import unnamed.MeetingTask;
import unnamed.MeetingsCallback;
import unnamed.PermissionUtils;
import unnamed.Prefs;
import unnamed.ScrollListener;
import unnamed.SwipeTouchCallback;
import unnamed.SwitchListener;
import unnamed.TouchHelper;
import unnamed.TutorialListener;

public class FemaleDatesFragment extends DatesBaseFragment implements FragmentEventListener, MeetingsCallback, TutorialListener, IGeoObserver {
    /**
     * Counts the extra loads still allowed while results leave the queue empty; it is reset to 3
     * whenever the queue holds anything.
     */
    public int emptyRetries = 3;
    public ActivityPager meetingLoader;
    public FemaleDatesFragmentBinding binding;
    public ScrollListener scrollListener;
    /**
     * Holds the user id of every meeting ever queued and is never cleared, so a user who was
     * removed is not queued again.
     */
    public final HashSet seenUserIds = new HashSet();
    public final ListObservable meetingQueue = new ListObservable();
    /**
     * Stops a second load while one is pending; onMeetingsLoaded clears it.
     */
    public boolean loadRequested;
    public User currentUser;

    public static FemaleDatesFragment newInstance() {
        return new FemaleDatesFragment();
    }

    // The ripple runs only while there is nobody to show
    public final void updateRippleAnimation() {
        if (binding == null) {
            return;
        }
        // The ripple is toggled only when its state disagrees with the queue, so a running ripple
        // is never restarted.
        boolean isEmpty = meetingQueue.isEmpty();
        boolean isRippling = binding.pulsator.isRippleAnimationRunning();
        if (!isEmpty && isRippling) {
            binding.pulsator.stopRippleAnimation();
        }
        else if (isEmpty && !isRippling) {
            binding.pulsator.startRippleAnimation();
        }
    }

    public final Meeting getCurrentMeeting() {
        if (meetingQueue == null || meetingQueue.isEmpty()) {
            return null;
        }
        // The head is the meeting that handleSwipe votes on and that the swipe methods compare
        // against.
        return (Meeting) meetingQueue.get(0);
    }

    public final void sendReaction(Meeting meeting, boolean isLike) {
        String userId = meeting.getUser().getId();
        // The vote is sent as 1 for a like and 0 for a pass.
        ApiClient.voteFor(userId, isLike ? 1 : 0, new DatesRequestCallback(this, userId, isLike, meeting, 0));
    }

    public final void requestMoreMeetings() {
        if (loadRequested) {
            return;
        }
        meetingLoader.restart();
        loadRequested = true;
    }

    /**
     * Votes on and removes the head meeting. Example: with 30 queued, a swipe leaves 29, which is
     * below 30 and triggers requestMoreMeetings. On an empty queue it only saves the queue.
     */
    public final synchronized void handleSwipe(boolean isLike) {
        if (meetingQueue.isEmpty()) {
            AppCache.instance.saveDates(meetingQueue);
            return;
        }
        Meeting meeting = (Meeting) meetingQueue.get(0);
        sendReaction(meeting, isLike);
        removeMeeting(meeting);
        AppCache.instance.saveDates(meetingQueue);
        if (meetingQueue.size() < 30) {
            requestMoreMeetings();
        }
    }

    /**
     * Animates the head card away with the pass swipe. A meeting that is not at the head is
     * removed without animation. If there is no layout manager, the meeting is left in the queue.
     */
    public final void swipeMeetingRight(Meeting meeting) {
        if (binding == null || meetingQueue == null || meetingQueue.isEmpty()) {
            return;
        }
        if (!((Meeting) meetingQueue.get(0)).equals(meeting)) {
            removeMeeting(meeting);
            return;
        }
        if (binding.recyclerView == null) {
            removeMeeting(meeting);
            return;
        }
        SwipeLayoutManager mgr = (SwipeLayoutManager) binding.recyclerView.getLayoutManager();
        if (mgr == null) {
            return;
        }
        // The child at the manager's lastVisibleIndex is used as the view to animate.
        View child = binding.recyclerView.getChildAt(mgr.lastVisibleIndex);
        showPassSwipe(child, new MeetingTask(this, meeting, 1), false);
    }

    /**
     * Mirror of swipeMeetingRight, except that it runs the like swipe and builds its MeetingTask
     * with 0 instead of 1.
     */
    public final void swipeMeetingLeft(Meeting meeting) {
        if (binding == null || meetingQueue == null || meetingQueue.isEmpty()) {
            return;
        }
        if (!((Meeting) meetingQueue.get(0)).equals(meeting)) {
            removeMeeting(meeting);
            return;
        }
        if (binding.recyclerView == null) {
            removeMeeting(meeting);
            return;
        }
        SwipeLayoutManager mgr = (SwipeLayoutManager) binding.recyclerView.getLayoutManager();
        if (mgr == null) {
            return;
        }
        View child = binding.recyclerView.getChildAt(mgr.lastVisibleIndex);
        showLikeSwipe(child, new MeetingTask(this, meeting, 0), false);
    }

    /**
     * Synchronized with the other queue mutators so removals and additions don't interleave.
     */
    public final synchronized void removeMeeting(Meeting meeting) {
        meetingQueue.remove(meeting);
        if (!meetingQueue.isEmpty() && meetingQueue.get(0) != null && ((Meeting) meetingQueue.get(0)).getUser() != null) {
            ApiClient.blockUser(((Meeting) meetingQueue.get(0)).getUser().getId());
        }
        // An emptied queue starts the ripple again here.
        updateRippleAnimation();
    }

    /**
     * Removes a meeting and refills the queue without sending a vote, using the same 30-meeting
     * threshold as handleSwipe.
     */
    public final void removeMeetingAndRefill(Meeting meeting) {
        removeMeeting(meeting);
        AppCache.instance.saveDates(meetingQueue);
        if (meetingQueue.size() < 30) {
            requestMoreMeetings();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FemaleDatesFragmentBinding) BindingInflater.inflate(inflater, R.layout.fragment_meet_female_feed, container, false);
        binding.setFragment(this);
        // Setting the lifecycle owner lets the layout's bound values follow this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        // The binding's b0 view becomes the fragment's view.
        return binding.b0;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // Unregisters from MainActivity's observers so the activity stops calling back into a
            // detached fragment.
            activity.removeObserver(this);
        }
    }

    @Override
    public final void onDestroyView() {
        if (binding != null) {
            binding.pulsator.stopRippleAnimation();
            if (scrollListener != null) {
                binding.recyclerView.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }
        }
        Glide.with(hostContext.getApplicationContext()).clear(binding.selfAvatar);
        // The queue is saved before the view goes so that onViewCreated can restore it from
        // AppCache.
        AppCache.instance.saveDates(meetingQueue);
        super.onDestroyView();
        // Cleared last, because the earlier steps still need the views.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        currentUser = AppCache.instance.getCurrentUser();
        if (binding != null) {
            Context ctx = getContext();
            if (ctx != null) {
                // Location permission is checked again on each resume, since it may have changed
                // in system settings.
                boolean geoEnabled = PermissionUtils.isGranted(new LocationState(ctx).state);
                // The binding's loading flag hides ll_enable_notifications, the location switch's panel.
                binding.setLoading(geoEnabled);
                if (!geoEnabled) {
                    // Only switches the toggle off here; turning it on is left to the switch's
                    // listener.
                    binding.swNotifications.setChecked(geoEnabled);
                }
            }
        }
        synchronized (this) {
            // Replays votes held in AppCache's voted map (user id to liked) against queued
            // meetings, then empties the map so they are not applied twice.
            Map map = AppCache.instance.getVotedMap();
            ArrayList likedList = new ArrayList();
            ArrayList passedList = new ArrayList();
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                for (Object o : meetingQueue) {
                    Meeting m = (Meeting) o;
                    if (m.getUser().getId().equals(entry.getKey())) {
                        if (((Boolean) entry.getValue()).booleanValue()) {
                            likedList.add(m);
                        } else {
                            passedList.add(m);
                        }
                    }
                }
            }
            // Matches are collected first and swiped afterwards, because swiping removes from
            // meetingQueue, the list being searched. Liked meetings go through the like animation
            // and passed ones through the pass animation.
            for (Object o : likedList) {
                swipeMeetingLeft((Meeting) o);
            }
            for (Object o : passedList) {
                swipeMeetingRight((Meeting) o);
            }
            AppCache.instance.saveVotedMap(new HashMap());
        }
        synchronized (this) {
            // Blocked users are taken out with the pass path; only the one at the head is
            // animated, and the rest are removed directly.
            Set blockedSet = AppCache.instance.getBlockedSet();
            ArrayList blockedList = new ArrayList();
            for (String id : (Set<String>) blockedSet) {
                for (Object o : meetingQueue) {
                    Meeting m = (Meeting) o;
                    if (m.getUser().getId().equals(id)) {
                        blockedList.add(m);
                    }
                }
            }
            for (Object o : blockedList) {
                swipeMeetingRight((Meeting) o);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) {
            return;
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            Analytics.logEvent(hostActivity, AppEvent.SHOW_MEETINGS);
        }
        MainActivity activity = (MainActivity) getActivity();
        // isDestroyed guards against touching views of an activity that is being torn down.
        if (activity != null && !activity.isDestroyed()) {
            activity.binding.navigation.setVisibility(View.VISIBLE);
        }
        // A fresh loader is created for each new view; its results arrive through onLoaded.
        meetingLoader = new ActivityPager(getActivity(), this);
        if (binding != null) {
            currentUser = AppCache.instance.getCurrentUser();
            binding.setUser(currentUser);
            FragmentActivity host = getActivity();
            if (host != null) {
                binding.swNotifications.setChecked(PermissionUtils.isGranted(new LocationState(host.getApplicationContext()).state));
                binding.swNotifications.setOnCheckedChangeListener(new SwitchListener(this, host, 0));
            }
        }
        if (binding != null && currentUser != null) {
            // The adapter, scroll listener and swipe helper are set up only once the current user
            // is known; otherwise the list stays without an adapter.
            MeetingCardAdapter adapter = new MeetingCardAdapter(currentUser, this, binding.b0);
            binding.recyclerView.setAdapter(adapter);
            if (scrollListener != null) {
                // Removes any listener left from an earlier view so that two are never attached.
                binding.recyclerView.removeOnScrollListener(scrollListener);
            }
            scrollListener = new ScrollListener(this, 0);
            binding.recyclerView.addOnScrollListener(scrollListener);
            new TouchHelper(new SwipeTouchCallback(this)).attachToRecyclerView(binding.recyclerView);
        }
        if (!AppCache.instance.getDates().isEmpty()) {
            // Cached dates are shown first, so no network load is needed when returning to the
            // screen.
            onMeetingsLoaded(AppCache.instance.getDates());
        } else {
            requestMoreMeetings();
        }
        BaseGeoActivity geoActivity = (BaseGeoActivity) getActivity();
        if (geoActivity == null) {
            return;
        }
        // Location is requested only when the provider is enabled and permission has already been
        // granted.
        if (DataCollectionController.isLocationProviderEnabled() && geoActivity.locationHelper.hasLocationPermission()) {
            geoActivity.requestLocation();
        }
    }

    @Override
    public final void onLoaded(ArrayList items) {
        // The pager hands over the loaded meetings.
        onMeetingsLoaded(items);
    }

    @Override
    public final synchronized void onMeetingsLoaded(ArrayList meetings) {
        // Results that arrive after the view is destroyed are dropped, but the flag is still
        // cleared so later loads are not blocked.
        if (binding == null) {
            loadRequested = false;
            return;
        }
        if (meetings != null) {
            addMeetings(meetings);
        }
        loadRequested = false;
        // Example: starting at 3, an empty queue after each load triggers three more loads (3, 2,
        // 1, then 0); the fourth empty result logs NO_PEOPLE_FOUND instead. loadRequested was
        // cleared just before, so these requests pass the guard.
        if (meetingQueue.isEmpty() && emptyRetries > 0) {
            requestMoreMeetings();
            emptyRetries--;
        } else if (meetingQueue.isEmpty()) {
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                Analytics.logEvent(hostActivity, AppEvent.NO_PEOPLE_FOUND);
            }
        }
        if (!meetingQueue.isEmpty()) {
            emptyRetries = 3;
        }
    }

    @Override
    public final void onMeetingRejected(Object item) {
        // A rejected meeting leaves through the pass path.
        swipeMeetingRight((Meeting) item);
    }

    @Override
    public final void onLike() {
        handleSwipe(true);
    }

    @Override
    public final void onPass() {
        handleSwipe(false);
    }

    @Override
    public final synchronized void onGeoPermissionsGranted(boolean isGranted) {
        // Ignored unless the fragment is attached to an activity.
        if (!isAdded() || getActivity() == null || isDetached()) {
            return;
        }
        if (isGranted) {
            // Clears both the cached dates and the live queue and loads again. seenUserIds is
            // kept, so users shown before are still filtered out of the new results.
            AppCache.instance.saveDates(new ArrayList());
            meetingQueue.clear();
            requestMoreMeetings();
        }
    }

    @Override
    public final Contact getContact() {
        Meeting meeting = getCurrentMeeting();
        if (meeting == null || meeting.getUser() == null) {
            return null;
        }
        // Wraps the head meeting's user; null when nothing is queued.
        return new Contact(meeting.getUser());
    }

    @Override
    public final void setMatchState(boolean isMatch) {
        if (binding == null) {
            return;
        }
        // The binding hands its notificationsEnabled flag to the tutorial's showTutorial.
        binding.setNotificationsEnabled(isMatch);
        // True starts the looping arrow hints of the swipe tutorial and logs that it was shown.
        if (isMatch) {
            if (binding != null) {
                Animation right = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_swipe_right);
                Animation left = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_swipe_left);
                binding.tutorialBinding.llRightArrows.startAnimation(right);
                binding.tutorialBinding.llLeftArrows.startAnimation(left);
            }
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                Analytics.logEvent(hostActivity, AppEvent.MEETINGS_SHOW_TUTORIAL);
            }
        } else {
            // False records that the first launch is over and stops the arrow animations.
            synchronized (AppCache.instance) {
                Prefs.putBoolean("isFirstLaunch", false);
            }
            if (binding != null) {
                binding.tutorialBinding.llRightArrows.clearAnimation();
                binding.tutorialBinding.llLeftArrows.clearAnimation();
            }
        }
    }

    /**
     * Skips null entries, users already seen and users in AppCache's blocked set. Example: for
     * incoming users A, B and A with B blocked, only the first A is queued, because adding it puts
     * A into seenUserIds.
     */
    public final synchronized void addMeetings(ArrayList meetings) {
        Set blocked = AppCache.instance.getBlockedSet();
        for (Object obj : meetings) {
            Meeting m = (Meeting) obj;
            if (m != null) {
                String id = m.getUser().getId();
                if (!seenUserIds.contains(id) && !blocked.contains(id)) {
                    meetingQueue.add(m);
                    seenUserIds.add(m.getUser().getId());
                }
            }
        }
        updateRippleAnimation();
    }
}
