/*
 * Binds the views of a dates screen to four variables. The constructor maps the inflated views by
 * slot index, wires eight click listeners and schedules a full first pass. Setters and change
 * callbacks record work as bits in mDirtyFlags under the object lock; b takes and clears those
 * bits and refreshes only the affected views, visibilities, the card list and the included
 * tutorial layout. onClick routes listener ids 1 to 8 to the fragment.
 */
package unnamed;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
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
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;
import com.tellavan.dating.ui.view.customrecyclers.SwipeRecyclerView;
import com.tellavan.dating.ui.view.swipelayoutmanager.SwipeLayoutManager;

import java.lang.ref.ReferenceQueue;

public final class MaleDatesFragmentBinding extends ViewDataBinding
        implements BindingClickHandler {

    /**
     * Nineteen binding slots; slot 14 holds the included layout inflated from
     * first_launch_tutorial.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    /**
     * Maps ids of views without binding expressions to slots 15 to 18, so the view scan still
     * finds them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"first_launch_tutorial"}, new int[]{14}, new int[]{R.layout.first_launch_tutorial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfoPlaceHolder, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.tvUserHint, 17);
        sViewsWithIds.put(R.id.swNotifications, 18);
    }

    public final ImageButton backButton;
    public final ImageButton dislikeButton;
    public final FrameLayout dislikeContainer;
    public final LinearLayout hintContainer;
    public final ImageButton likeButton;
    public final FrameLayout likeContainer;
    public final AppCompatImageView avatar;
    public final AppCompatImageView avatarOverlay;
    public final SwipeRecyclerView cardsRecycler;
    public final FirstLaunchTutorialBinding hintLayout;
    public final LinearLayout infoPlaceholder;
    public final ImageButton superLikeButton;
    public final FrameLayout superLikeContainer;
    public final FrameLayout rewindContainer;
    public final SwitchCompat notificationsSwitch;
    /**
     * Pending work as bits: 1 meetings list changed, 2 tutorial binding changed, 4
     * notificationsEnabled, 8 fragment, 16 user, 32 isUserHidden, 64 first pass; 0x80 and 0x100
     * are added only inside b, to record whether meetings was null.
     */
    public long mDirtyFlags;
    public final PositionClickListener superLikeContainerClickListener;
    public final PositionClickListener rewindClickListener;
    public final PositionClickListener superLikeClickListener;
    public final PositionClickListener backClickListener;
    public final PositionClickListener dislikeClickListener;
    public final PositionClickListener likeClickListener;
    public final PositionClickListener dislikeContainerClickListener;
    public final RippleBackground rippleBackground;
    public final PositionClickListener likeContainerClickListener;
    public User user;
    public MaleDatesFragment fragment;
    public boolean notificationsEnabled;
    public boolean isUserHidden;

    public MaleDatesFragmentBinding(View v) {
        super(2, v, null);

        // Each slot is cast to a view type below, so the layout must keep these indices, e.g. slot
        // 0 the root FrameLayout and slot 4 the cards recycler.
        Object[] bindings = ViewDataBinding.i(v, 19, sIncludes, sViewsWithIds);
        RippleBackground rippleBackground = (RippleBackground) bindings[16];
        ImageButton backButton1 = (ImageButton) bindings[11];
        ImageButton likeButton1 = (ImageButton) bindings[9];
        ImageButton dislikeButton1 = (ImageButton) bindings[7];
        FrameLayout likeContainer1 = (FrameLayout) bindings[8];
        FrameLayout dislikeContainer1 = (FrameLayout) bindings[6];
        FrameLayout superLikeContainer1 = (FrameLayout) bindings[12];
        FrameLayout rewindContainer1 = (FrameLayout) bindings[10];
        ImageButton superLikeButton1 = (ImageButton) bindings[13];
        LinearLayout hintContainer1 = (LinearLayout) bindings[3];
        LinearLayout llInfoPlaceHolder = (LinearLayout) bindings[15];
        AppCompatImageView avatar1 = (AppCompatImageView) bindings[2];
        SwipeRecyclerView cardsRecycler1 = (SwipeRecyclerView) bindings[4];
        AppCompatImageView avatarOverlay1 = (AppCompatImageView) bindings[1];
        SwitchCompat notificationsSwitch1 = (SwitchCompat) bindings[18];
        FirstLaunchTutorialBinding hintLayout = (FirstLaunchTutorialBinding) bindings[14];
        TextView tvUserHint = (TextView) bindings[17];
        this.rippleBackground = rippleBackground;
        this.backButton = backButton1;
        this.likeButton = likeButton1;
        this.dislikeButton = dislikeButton1;
        this.likeContainer = likeContainer1;
        this.dislikeContainer = dislikeContainer1;
        this.superLikeContainer = superLikeContainer1;
        this.rewindContainer = rewindContainer1;
        this.superLikeButton = superLikeButton1;
        this.hintContainer = hintContainer1;
        this.avatar = avatar1;
        this.cardsRecycler = cardsRecycler1;
        this.avatarOverlay = avatarOverlay1;
        this.notificationsSwitch = notificationsSwitch1;
        this.hintLayout = hintLayout;
        ShortNameViewDataBinding containedBinding = this.hintLayout;
        mDirtyFlags = -1L;
        // Tags on the bound views are cleared before setRootTag tags the root view.
        backButton.setTag(null);
        likeButton.setTag(null);
        dislikeButton.setTag(null);
        likeContainer.setTag(null);
        dislikeContainer.setTag(null);
        superLikeContainer.setTag(null);
        rewindContainer.setTag(null);
        superLikeButton.setTag(null);
        hintContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.infoPlaceholder = (LinearLayout) bindings[5];
        this.infoPlaceholder.setTag(null);
        avatar.setTag(null);
        cardsRecycler.setTag(null);
        avatarOverlay.setTag(null);
        if (containedBinding != null) {
            containedBinding.g0 = this;
        }
        setRootTag(v);
        // listeners
        likeClickListener = new PositionClickListener(this, 4);
        // Each id passed here is the onClick case that handles it, e.g. 4 for likeButton and 6 for
        // backButton.
        dislikeClickListener = new PositionClickListener(this, 2);
        superLikeClickListener = new PositionClickListener(this, 8);
        backClickListener = new PositionClickListener(this, 6);
        rewindClickListener = new PositionClickListener(this, 5);
        likeContainerClickListener = new PositionClickListener(this, 3);
        dislikeContainerClickListener = new PositionClickListener(this, 1);
        superLikeContainerClickListener = new PositionClickListener(this, 7);
        synchronized (this) {
            // Only the first-pass bit remains, so the first b call takes every branch whose mask
            // includes 0x40, binding all listeners and values once.
            mDirtyFlags = 64L;
        }
        this.hintLayout.p();
        k();
    }


    /**
     * Refreshes views from the variables; each block runs only when its mask meets the flags taken
     * at the start.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter racing with this pass
        // leaves its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final boolean notificationsEnabled = this.notificationsEnabled;
        final MaleDatesFragment fragment = this.fragment;
        final User user = this.user;
        final boolean isUserHidden = this.isUserHidden;
        // 0x49 covers the first pass, a new fragment and a changed meetings list, any of which
        // means the list must be read again.
        long meetingsDirty = dirtyFlags & 0x49L;
        boolean isInfoVisible = false;
        ListObservable meetings;
        boolean hasMeetings;

        if (meetingsDirty != 0L) {
            if (fragment != null) {
                meetings = fragment.meetings;
            } else {
                meetings = null;
            }
            // Keep the weak listener in slot 0 attached to the current meetings list; with no
            // list it is detached, so that it stops reporting changes.
            updateListRegistration(0, meetings);

            hasMeetings = meetings != null;
            if (meetingsDirty != 0L) {
                if (hasMeetings) {
                    // These derived bits record whether a list exists, so hasItems is computed
                    // only when meetings is non-null.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasMeetings = false;
            meetings = null;
        }

        long userDirty = 0x50L & dirtyFlags;
        long hiddenDirty = 0x60L & dirtyFlags;
        // The hint container receives the negation of isUserHidden, and only when its own bit or
        // the first pass is set.
        boolean hideInfo = hiddenDirty != 0L ? !isUserHidden : false;
        // Visibility is true only for a non-null, non-empty list; e.g. an empty list sets both
        // placeholder and recycler to false, and a missing fragment leaves it false too.
        boolean hasItems = (dirtyFlags & 0x100L) != 0L ? !(meetings != null ? meetings.isEmpty() : false) : false;
        long listDirty = dirtyFlags & 0x49L;
        if (listDirty != 0L && hasMeetings) {
            isInfoVisible = hasItems;
        }

        // Listeners are attached only on the first pass, since the listener fields are final and
        // never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.likeButton.setOnClickListener(likeClickListener);
            this.dislikeButton.setOnClickListener(dislikeClickListener);
            this.likeContainer.setOnClickListener(likeContainerClickListener);
            this.dislikeContainer.setOnClickListener(dislikeContainerClickListener);
            this.superLikeContainer.setOnClickListener(superLikeContainerClickListener);
            this.rewindContainer.setOnClickListener(rewindClickListener);
            this.superLikeButton.setOnClickListener(superLikeClickListener);
        }

        if (hiddenDirty != 0L) {
            GeneralBindingsAdapters.setVisibility(this.hintContainer, hideInfo);
        }
        if (listDirty != 0L) {
            GeneralBindingsAdapters.setVisibility(this.infoPlaceholder, isInfoVisible);
            GeneralBindingsAdapters.setVisibility(this.cardsRecycler, isInfoVisible);
            // The recycler receives the list itself, which is null when no fragment is set.
            this.cardsRecycler.setData(meetings);
        }

        // 0x50 means the first pass or a new user; both avatars are refreshed together from the
        // same user.
        if (userDirty != 0L) {
            GeneralBindingsAdapters.avatarUrl(this.avatar, user);
            GeneralBindingsAdapters.otherAvatarUrl(this.avatarOverlay, user);
        }

        // 0x44 is notificationsEnabled (the tutorial flag) or the first pass; 0x48 is fragment or
        // the first pass.
        if ((dirtyFlags & 0x44L) != 0) {
            hintLayout.setShowTutorial(notificationsEnabled);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            hintLayout.setFeedFragment(fragment);
        }
        // Called on every pass, whatever flags were set.
        hintLayout.c();
    }

    /**
     * Reports pending work if any flag is set here or the included tutorial binding reports its
     * own.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hintLayout.f()) {
            return true;
        }
        return false;
    }

    /**
     * Marks observed-slot changes: slot 0 is the meetings list and slot 1 the tutorial binding;
     * only index 0 raises a bit and returns true, and any other slot or index returns false.
     */
    @Override
    public final boolean j(int id, int index, Object obj) {
        if (id == 0) {
            ListObservable ob = (ListObservable) obj;
            if (index == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        if (id == 1) {
            FirstLaunchTutorialBinding binding = (FirstLaunchTutorialBinding) obj;
            if (index == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View v, int id) {
        switch (id) {
            // Ids 1, 3, 5 and 7 come from the containers and only move focus to the dislike, like,
            // back or super-like button, doing nothing without a fragment.
            case 1: {
                if (this.fragment != null) {
                    DatesBaseFragment.focusView(dislikeButton);
                }
                break;
            }
            case 2: {
                // Dislike sends a reaction only for a current meeting with a user; the pass swipe
                // animates the child at the layout manager's last visible index, then the meeting
                // is dropped.
                MaleDatesFragment maleDatesFragment = this.fragment;
                if (maleDatesFragment != null && maleDatesFragment.binding != null) {
                    Meeting meeting = maleDatesFragment.getCurrentMeeting();
                    if (meeting != null && meeting.getUser() != null) {
                        maleDatesFragment.sendReaction(meeting, false);
                        SwipeLayoutManager layoutManager = (SwipeLayoutManager) maleDatesFragment.binding.cardsRecycler.getLayoutManager();
                        // Without a layout manager the reaction is already sent, but no swipe runs
                        // and the meeting is not dropped.
                        if (layoutManager == null) {
                            break;
                        }
                        int position = layoutManager.lastVisibleIndex;
                        maleDatesFragment.showPassSwipe(maleDatesFragment.binding.cardsRecycler.getChildAt(position), null, true);
                        maleDatesFragment.dropMeeting(meeting);
                        return;
                    }
                    return;
                }
                break;
            }
            case 3: {
                if (this.fragment != null) {
                    DatesBaseFragment.focusView(likeButton);
                    return;
                }
                break;
            }
            case 4: {
                MaleDatesFragment datesFragment = this.fragment;
                if (datesFragment != null) {
                    // Id 4, wired to likeButton, opens the chat.
                    datesFragment.openChat();
                    return;
                }
                break;
            }
            case 5: {
                if (this.fragment != null) {
                    DatesBaseFragment.focusView(backButton);
                    return;
                }
                break;
            }
            case 6: {
                DatesBaseFragment datesFragment = this.fragment;
                if (datesFragment != null) {
                    // Id 6, wired to backButton, starts a video call.
                    datesFragment.startVideoCall();
                    return;
                }
                break;
            }
            case 7: {
                if (this.fragment != null) {
                    DatesBaseFragment.focusView(superLikeButton);
                    return;
                }
                break;
            }
            case 8: {
                // Same path as id 2, but sends a positive reaction and shows the like swipe.
                MaleDatesFragment maleDatesFragment = this.fragment;
                if (maleDatesFragment != null && maleDatesFragment.binding != null) {
                    Meeting meeting = maleDatesFragment.getCurrentMeeting();
                    if (meeting != null && meeting.getUser() != null) {
                        maleDatesFragment.sendReaction(meeting, true);
                        SwipeLayoutManager layoutManager = (SwipeLayoutManager) maleDatesFragment.binding.cardsRecycler.getLayoutManager();
                        if (layoutManager == null) {
                            break;
                        }
                        int position = layoutManager.lastVisibleIndex;
                        maleDatesFragment.showLikeSwipe(maleDatesFragment.binding.cardsRecycler.getChildAt(position), null, true);
                        maleDatesFragment.dropMeeting(meeting);
                        return;
                    }
                    return;
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Unknown ids return false, so the caller can tell the variable is not handled here; for the
     * two Boolean ids var must be non-null, since it is unboxed.
     */
    @Override
    public final boolean setVariable(int id, Object var) {
        if (250 == id) {
            setNotificationsEnabled((Boolean) var);
            return true;
        } else if (158 == id) {
            setFragment((MaleDatesFragment) var);
            return true;
        } else if (70 == id) {
            setUser((User) var);
            return true;
        } else if (132 == id) {
            setIsUserHidden((Boolean) var);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Each setter stores the value, raises its bit under the lock, announces the property by the
     * same id used in setVariable, then calls k.
     */
    public final void setUser(User var) {
        this.user = var;
        synchronized (this) {
            // Bit 16 refreshes only the two avatar images.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        k();
    }

    /**
     * Bit 32 drives only the hint container visibility in b.
     */
    public final void setIsUserHidden(boolean var) {
        this.isUserHidden = var;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(132);
        k();
    }

    /**
     * Bit 8 re-reads meetings, rebinds the list and passes the fragment to the tutorial layout.
     */
    public final void setFragment(MaleDatesFragment var) {
        this.fragment = var;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(158);
        k();
    }

    /**
     * Bit 4 feeds only setShowTutorial on the included layout.
     */
    public final void setNotificationsEnabled(boolean var) {
        this.notificationsEnabled = var;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(250);
        k();
    }
}
