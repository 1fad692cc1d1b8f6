/*
 * Binds a feed screen's views to four variables (fragment, user, loading flag, notifications
 * flag), to the fragment's observable meeting queue and to an included tutorial layout. Each
 * setter stores its value, sets a dirty bit and notifies listeners. b() later snapshots and clears
 * those bits and updates only the views whose inputs changed. The queue's contents control list
 * visibility, the loading flag toggles the search ripple, and the user fills both avatars. Eight
 * buttons and frames share one onClick, which dispatches by code number to fragment actions: focus
 * moves, chat, video call, and pass or like reactions.
 */
package unnamed;
import com.tellavan.dating.databinding.FirstLaunchTutorialBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.view.customrecyclers.SwipeRecyclerView;
import com.tellavan.dating.ui.view.swipelayoutmanager.SwipeLayoutManager;

import java.lang.ref.ReferenceQueue;

public final class FemaleDatesFragmentBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /**
     * Describes 19 indexed views; slot 0 includes one child layout, which the constructor reads at
     * index 14.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
    public static final SparseIntArray viewsWithIds;
    public final AppCompatImageView avatar;
    public final ImageButton buttonFirst;
    public final ImageButton buttonFourth;
    public final ImageButton buttonSecond;
    public final ImageButton buttonThird;
    public final FrameLayout frameFirst;
    public final FrameLayout frameFourth;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final LinearLayout listLayout;
    public final PositionClickListener mCallback106;
    public final PositionClickListener mCallback107;
    public final PositionClickListener mCallback108;
    public final PositionClickListener mCallback109;
    public final PositionClickListener mCallback110;
    public final PositionClickListener mCallback111;
    public final PositionClickListener mCallback112;
    public final PositionClickListener mCallback113;
    /**
     * Dirty bits: 1 queue contents, 2 tutorial child, 4 fragment, 8 notifications flag, 16 user,
     * 32 loading, 64 full rebind. 128 and 256 are set only in b()'s local copy, to record a
     * missing or present queue.
     */
    public long mDirtyFlags;
    public FemaleDatesFragment mFragment;
    public boolean mLoading;
    public boolean mNotificationsEnabled;
    public User mUser;
    public final RippleBackground pulsator;
    public final LinearLayout rippleSearch;
    public final AppCompatImageView selfAvatar;
    public final SwipeRecyclerView recyclerView;
    public final SwitchCompat swNotifications;
    public final FirstLaunchTutorialBinding tutorialBinding;

    static {
        includedLayouts.k(0, new String[]{"first_launch_tutorial"}, new int[]{14}, new int[]{R.layout.first_launch_tutorial});
        viewsWithIds = new SparseIntArray();
        // These ids map to view indexes 15 to 18, which the constructor reads back from the
        // bindings array.
        viewsWithIds.put(R.id.llInfoPlaceHolder, 15);
        viewsWithIds.put(R.id.avatar, 16);
        viewsWithIds.put(R.id.tvUserHint, 17);
        viewsWithIds.put(R.id.swNotifications, 18);
    }

    public FemaleDatesFragmentBinding(View bindingComponent) {
        // j() handles exactly two local field ids, 0 for the meeting queue and 1 for the tutorial
        // binding, which matches this 2.
        super(2, bindingComponent, null);
        Object[] bindings = ShortNameViewDataBinding.i(bindingComponent, 19, includedLayouts, viewsWithIds);
        this.avatar = (AppCompatImageView) bindings[1];
        this.buttonFirst = (ImageButton) bindings[11];
        this.buttonFourth = (ImageButton) bindings[13];
        this.buttonSecond = (ImageButton) bindings[9];
        this.buttonThird = (ImageButton) bindings[7];
        this.frameFirst = (FrameLayout) bindings[8];
        this.frameFourth = (FrameLayout) bindings[10];
        this.frameSecond = (FrameLayout) bindings[6];
        this.frameThird = (FrameLayout) bindings[12];
        this.pulsator = (RippleBackground) bindings[16];
        this.recyclerView = (SwipeRecyclerView) bindings[4];
        this.rippleSearch = (LinearLayout) bindings[3];
        this.selfAvatar = (AppCompatImageView) bindings[2];
        this.swNotifications = (SwitchCompat) bindings[18];
        this.tutorialBinding = (FirstLaunchTutorialBinding) bindings[14];
        LinearLayout infoPlaceholder = (LinearLayout) bindings[15];
        TextView userHint = (TextView) bindings[17];
        this.mDirtyFlags = -1L;
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.frameFirst.setTag(null);
        this.frameSecond.setTag(null);
        this.frameThird.setTag(null);
        this.frameFourth.setTag(null);
        this.buttonFourth.setTag(null);
        this.rippleSearch.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.listLayout = (LinearLayout) bindings[5];
        this.listLayout.setTag(null);
        this.selfAvatar.setTag(null);
        this.recyclerView.setTag(null);
        this.avatar.setTag(null);
        if (this.tutorialBinding != null) {
            this.tutorialBinding.g0 = this;
        }
        m(bindingComponent);
        // The second argument is the code that onClick switches on and does not follow the field
        // number; for example, mCallback107 carries code 6.
        this.mCallback110 = new PositionClickListener(this, 3);
        this.mCallback108 = new PositionClickListener(this, 1);
        this.mCallback111 = new PositionClickListener(this, 7);
        this.mCallback109 = new PositionClickListener(this, 5);
        this.mCallback106 = new PositionClickListener(this, 2);
        this.mCallback113 = new PositionClickListener(this, 8);
        this.mCallback107 = new PositionClickListener(this, 6);
        this.mCallback112 = new PositionClickListener(this, 4);
        // Only bit 64 is set at the start, so the first b() runs every binding, including
        // attaching the click listeners.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.tutorialBinding.p();
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tutorialBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter that runs during binding
        // marks a fresh round instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FemaleDatesFragment fragment = this.mFragment;
        boolean notificationsEnabled = this.mNotificationsEnabled;
        User user = this.mUser;
        boolean isLoading = this.mLoading;
        // 69 is 64|4|1: a full rebind, a new fragment or a change in queue contents all require
        // the queue to be re-read.
        long queueFlags = dirtyFlags & 69;
        boolean listVisible = false;
        ListObservable meetingQueue;
        boolean hasQueue;

        if (queueFlags != 0) {
            if (fragment != null) {
                meetingQueue = fragment.meetingQueue;
            } else {
                meetingQueue = null;
            }
            // Moves the change listener of local field 0 onto the current queue; with no
            // queue it is detached.
            updateListRegistration(0, meetingQueue);
            if (meetingQueue != null) {
                hasQueue = true;
            } else {
                hasQueue = false;
            }
            // Presence is recorded in the local copy: 256 when a queue exists, so its emptiness is
            // checked below, and 128 otherwise.
            if (queueFlags != 0) {
                if (hasQueue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            hasQueue = false;
            meetingQueue = null;
        }
        // Each mask combines bit 64 with one input: 72 for notifications, 80 for user, 96 for
        // loading.
        long tutorialFlags = 72 & dirtyFlags;
        long userFlags = 80 & dirtyFlags;
        long loadingFlags = 96 & dirtyFlags;
        boolean isPlaceholder;
        if (loadingFlags != 0) {
            // The search ripple is shown exactly when loading is false.
            isPlaceholder = !isLoading;
        } else {
            isPlaceholder = false;
        }
        boolean hasMeetings;
        // Example: a queue of three meetings gives hideList false, so hasMeetings and listVisible
        // become true; an empty queue gives false and hides both the list and the recycler.
        if ((256 & dirtyFlags) != 0) {
            boolean hideList;
            if (meetingQueue != null) {
                hideList = meetingQueue.isEmpty();
            } else {
                hideList = false;
            }
            hasMeetings = !hideList;
        } else {
            hasMeetings = false;
        }
        long listFlags = 69 & dirtyFlags;
        if (listFlags != 0 && hasQueue) {
            listVisible = hasMeetings;
        }
        // Listeners are attached only on a full rebind. Buttons first to fourth get codes 6 (video
        // call), 4 (chat), 2 (pass) and 8 (like). Frames first to fourth get codes 3, 1, 7 and 5,
        // which focus the second, third, fourth and first buttons.
        if ((64 & dirtyFlags) != 0) {
            this.buttonFirst.setOnClickListener(this.mCallback107);
            this.buttonSecond.setOnClickListener(this.mCallback112);
            this.buttonThird.setOnClickListener(this.mCallback106);
            this.frameFirst.setOnClickListener(this.mCallback110);
            this.frameSecond.setOnClickListener(this.mCallback108);
            this.frameThird.setOnClickListener(this.mCallback111);
            this.frameFourth.setOnClickListener(this.mCallback109);
            this.buttonFourth.setOnClickListener(this.mCallback113);
        }
        if (loadingFlags != 0) {
            ViewBindings.setVisibleOrGone(this.rippleSearch, isPlaceholder);
        }
        if (listFlags != 0) {
            ViewBindings.setVisibleOrGone(this.listLayout, listVisible);
            ViewBindings.setVisibleOrGone(this.recyclerView, listVisible);
            // The queue is handed to the recycler whenever the list bits change; it is null when
            // no fragment is set.
            this.recyclerView.setData(meetingQueue);
        }
        if (userFlags != 0) {
            ViewBindings.loadSelfAvatar(this.selfAvatar, user);
            ViewBindings.loadAvatar(this.avatar, user);
        }
        if (tutorialFlags != 0) {
            this.tutorialBinding.setShowTutorial(notificationsEnabled);
        }
        // 68 is 64|4, so the tutorial is given the fragment only on a new fragment or a full
        // rebind.
        if ((68 & dirtyFlags) != 0) {
            this.tutorialBinding.setFeedFragment(fragment);
        }
        this.tutorialBinding.c();
    }

    @Override
    public final boolean j(int localFieldId, int localFieldId2, Object object) {
        switch (localFieldId) {
            case 0:
                ListObservable meetingQueue = (ListObservable) object;
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                FirstLaunchTutorialBinding tutorial = (FirstLaunchTutorialBinding) object;
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setFragment((FemaleDatesFragment) variable);
        } else if (250 == variableId) {
            setNotificationsEnabled(((Boolean) variable).booleanValue());
        } else if (70 == variableId) {
            setUser((User) variable);
        } else if (132 != variableId) {
            variableSet = false;
        } else {
            setLoading(((Boolean) variable).booleanValue());
        }
        return variableSet;
    }

    /**
     * Like the other three setters, this stores the value before setting its bit, so the next b()
     * reads the new value. It then notifies with the same id that n() accepts.
     */
    public final void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        k();
    }

    public final void setFragment(FemaleDatesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        k();
    }

    public final void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(132);
        k();
    }

    public final void setNotificationsEnabled(boolean NotificationsEnabled) {
        this.mNotificationsEnabled = NotificationsEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(250);
        k();
    }

    @Override
    public final void onClick(View view, int clickFlag) {
        switch (clickFlag) {
            case 1:
                if (this.mFragment != null) {
                    DatesBaseFragment.focusView(this.buttonThird);
                    return;
                } else {
                    return;
                }
            case 2: {
                FemaleDatesFragment fragment = this.mFragment;
                if (fragment != null && fragment.binding != null) {
                    // The current meeting must exist and have a user; otherwise no reaction is
                    // sent.
                    Meeting meeting = fragment.getCurrentMeeting();
                    if (meeting != null && meeting.getUser() != null) {
                        // The pass is sent before any animation. If the recycler has no layout
                        // manager, the click stops there without removing the meeting or
                        // refilling.
                        fragment.sendReaction(meeting, false);
                        SwipeLayoutManager layoutManager = (SwipeLayoutManager) fragment.binding.recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        // The swipe animation runs on the child at the manager's last visible
                        // index, and only then is the meeting removed and the queue refilled.
                        int position = layoutManager.lastVisibleIndex;
                        fragment.showPassSwipe(fragment.binding.recyclerView.getChildAt(position), null, true);
                        fragment.removeMeetingAndRefill(meeting);
                        return;
                    }
                    int level = AppConstants.logLevel;
                    return;
                } else {
                    return;
                }
            }
            case 3:
                if (this.mFragment != null) {
                    DatesBaseFragment.focusView(this.buttonSecond);
                    return;
                } else {
                    return;
                }
            case 4: {
                FemaleDatesFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.openChat();
                    return;
                } else {
                    return;
                }
            }
            case 5:
                if (this.mFragment != null) {
                    DatesBaseFragment.focusView(this.buttonFirst);
                    return;
                } else {
                    return;
                }
            case 6: {
                FemaleDatesFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.startVideoCall();
                    return;
                } else {
                    return;
                }
            }
            case 7:
                if (this.mFragment != null) {
                    DatesBaseFragment.focusView(this.buttonFourth);
                    return;
                } else {
                    return;
                }
            case 8: {
                FemaleDatesFragment fragment = this.mFragment;
                if (fragment != null && fragment.binding != null) {
                    Meeting meeting = fragment.getCurrentMeeting();
                    if (meeting != null && meeting.getUser() != null) {
                        // Same flow as code 2, except that it sends true and plays the like swipe.
                        fragment.sendReaction(meeting, true);
                        SwipeLayoutManager layoutManager = (SwipeLayoutManager) fragment.binding.recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int position = layoutManager.lastVisibleIndex;
                        fragment.showLikeSwipe(fragment.binding.recyclerView.getChildAt(position), null, true);
                        fragment.removeMeetingAndRefill(meeting);
                        return;
                    }
                    int level = AppConstants.logLevel;
                    return;
                } else {
                    return;
                }
            }
            default:
                return;
        }
    }
}
