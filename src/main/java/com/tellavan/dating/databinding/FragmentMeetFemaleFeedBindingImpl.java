/*
 * Drives the female feed screen from four variables and eight click listeners. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears that mask under the lock and runs only the blocks whose mask matches, so
 * each view is refreshed only when its inputs changed. The included tutorial binding is linked as
 * a contained binding, receives the fragment and the tutorial flag, and runs its own bindings at
 * the end of each pass. The meetings list of the fragment is observed as local field 0, so changes
 * to the list also lead to a rebind.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.BR;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

/**
 * Each listener built in the constructor gets this object and a source id from 1 to 8, and
 * _internalCallbackOnClick switches on that id.
 */
public class FragmentMeetFemaleFeedBindingImpl extends FragmentMeetFemaleFeedBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 binding slots. Slot 0 is the root, which includes
        // first_launch_tutorial at slot 14, so mapBindings places that binding there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"first_launch_tutorial"},
            new int[] {14},
            new int[] {com.tellavan.dating.R.layout.first_launch_tutorial});
        // These views have an id but no binding expression. They get slots 15 to 18 so they still
        // reach the fields of the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.llInfoPlaceHolder, 15);
        sViewsWithIds.put(com.tellavan.dating.R.id.avatar, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvUserHint, 17);
        sViewsWithIds.put(com.tellavan.dating.R.id.swNotifications, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Like the root in slot 0, the slot 5 LinearLayout has no id, so it gets a private field. It
     * is shown only while the fragment has a non-empty meetings list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback227;
    @NonNull
    private final android.view.View.OnClickListener mCallback225;
    @NonNull
    private final android.view.View.OnClickListener mCallback231;
    @NonNull
    private final android.view.View.OnClickListener mCallback229;
    @NonNull
    private final android.view.View.OnClickListener mCallback228;
    @NonNull
    private final android.view.View.OnClickListener mCallback226;
    @NonNull
    private final android.view.View.OnClickListener mCallback232;
    @NonNull
    private final android.view.View.OnClickListener mCallback230;

    public FragmentMeetFemaleFeedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 19-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeetFemaleFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: 0 for the meetings list and 1 for the tutorial,
        // matching the cases in onFieldChange. The casts must follow the parent constructor's
        // order. For example, callButton comes from slot 11 and rvMeetings from slot 4.
        super(bindingComponent, root, 2
            , (com.skyfishjy.library.RippleBackground) bindings[16]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tellavan.dating.ui.view.customrecyclers.SwipeRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.tellavan.dating.databinding.FirstLaunchTutorialBinding) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags drops the slot markers mapBindings used to find these views, which
        // leaves each tag free for other use.
        this.callButton.setTag(null);
        this.chatButton.setTag(null);
        this.dislikeButton.setTag(null);
        this.flChat.setTag(null);
        this.flDislike.setTag(null);
        this.flLike.setTag(null);
        this.flVideoCall.setTag(null);
        this.likeButton.setTag(null);
        this.llEnableNotifications.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.psIvAvatar.setTag(null);
        this.rvMeetings.setTag(null);
        this.stubAvatar.setTag(null);
        // Makes this binding the container of the tutorial binding, so a rebind requested by the
        // tutorial is routed through this one.
        setContainedBinding(this.tutorial);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback227 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        // Field suffixes do not follow the source ids; for example mCallback225 carries id 1 and
        // mCallback232 carries id 8.
        mCallback225 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback231 = new com.tellavan.dating.generated.callback.OnClickListener(this, 7);
        mCallback229 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback228 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback226 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback232 = new com.tellavan.dating.generated.callback.OnClickListener(this, 8);
        mCallback230 = new com.tellavan.dating.generated.callback.OnClickListener(this, 6);
        // Requests the first full pass, which attaches the listeners and applies every view block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // just 0x40. Every view-updating mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The tutorial is invalidated too, so its views are rebuilt when executeBindingsOn runs it
        // in the same pass.
        tutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any own bit is set or the tutorial still has work; both
            // must be clear for false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps BR ids to setters: 78 is the fragment, 233 showTutorial, 68 deviceUser and 122
        // isNotificationsEnabled. For the two boolean ids the value must be a non-null Boolean,
        // because the cast unboxes it.
        if (78 == variableId) {
            setFemaleDatesFragment((com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment) variable);
        }
        else if (233 == variableId) {
            setShowTutorial((boolean) variable);
        }
        else if (68 == variableId) {
            setDeviceUser((com.tellavan.dating.model.User) variable);
        }
        else if (122 == variableId) {
            setIsNotificationsEnabled((boolean) variable);
        }
        else {
            // An unknown id changes nothing and returns false, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify the
     * BR id, then request a rebind. Here bit 0x4 feeds the meetings mask 0x45 and the tutorial
     * fragment mask 0x44.
     */
    public void setFemaleDatesFragment(@Nullable com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment FemaleDatesFragment) {
        this.mFemaleDatesFragment = FemaleDatesFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only feeds the tutorial's showTutorial (mask 0x48).
     */
    public void setShowTutorial(boolean ShowTutorial) {
        this.mShowTutorial = ShowTutorial;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes both avatar views (mask 0x50).
     */
    public void setDeviceUser(@Nullable com.tellavan.dating.model.User DeviceUser) {
        this.mDeviceUser = DeviceUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes llEnableNotifications (mask 0x60).
     */
    public void setIsNotificationsEnabled(boolean IsNotificationsEnabled) {
        this.mIsNotificationsEnabled = IsNotificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        this.tutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by local field id. Returning true makes the caller request a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFemaleDatesFragmentMeetings((androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting>) object, fieldId);
            case 1 :
                return onChangeTutorial((com.tellavan.dating.databinding.FirstLaunchTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFemaleDatesFragmentMeetings(androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting> FemaleDatesFragmentMeetings, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1, which the 0x45 mask then picks up; any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(com.tellavan.dating.databinding.FirstLaunchTutorialBinding Tutorial, int fieldId) {
        // Returning true asks for a rebind, during which executeBindingsOn refreshes the
        // tutorial's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs mid-pass sets its bit
        // in the fresh mask and gets a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting> femaleDatesFragmentMeetings = null;
        // Each variable is read once into a local, so every block works from one snapshot even if
        // a setter runs during the pass.
        com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;
        boolean showTutorial = mShowTutorial;
        com.tellavan.dating.model.User deviceUser = mDeviceUser;
        boolean isNotificationsEnabled = mIsNotificationsEnabled;
        boolean isNotificationsEnabledInverse = false;
        boolean femaleDatesFragmentMeetingsJavaLangObjectNull = false;
        boolean femaleDatesFragmentMeetingsIsEmpty = false;
        boolean femaleDatesFragmentMeetingsIsEmptyInverse = false;
        boolean hasMeetings = false;

        // Mask 0x45 matches a full rebind, a new fragment or a changed list; any of these can
        // alter the list reference or its contents.
        if ((dirtyFlags & 0x45L) != 0) {

                if (femaleDatesFragment != null) {
                    // read femaleDatesFragment.meetings
                    femaleDatesFragmentMeetings = femaleDatesFragment.getMeetings();
                }
                // Moves the local field 0 observer to the current list, so a replaced list no
                // longer triggers rebinds. When the list is null, observing stops.
                updateRegistration(0, femaleDatesFragmentMeetings);

                // read femaleDatesFragment.meetings != null
                femaleDatesFragmentMeetingsJavaLangObjectNull = (femaleDatesFragmentMeetings) != (null);
            // Adds a derived bit: 0x100 when a list exists, so the isEmpty block runs, and 0x80
            // when it does not.
            if((dirtyFlags & 0x45L) != 0) {
                if(femaleDatesFragmentMeetingsJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The notifications prompt shows only while notifications are off, so a false flag yields
        // true visibility.
        if ((dirtyFlags & 0x60L) != 0) {
                // read !isNotificationsEnabled
                isNotificationsEnabledInverse = !isNotificationsEnabled;
        }

        // Bit 0x100 is set only for a non-null list, so isEmpty is called only when a list exists.
        if ((dirtyFlags & 0x100L) != 0) {
                if (femaleDatesFragmentMeetings != null) {
                    // read femaleDatesFragment.meetings.isEmpty()
                    femaleDatesFragmentMeetingsIsEmpty = femaleDatesFragmentMeetings.isEmpty();
                }
                // read !femaleDatesFragment.meetings.isEmpty()
                femaleDatesFragmentMeetingsIsEmptyInverse = !femaleDatesFragmentMeetingsIsEmpty;
        }

        // Example: a list of 3 meetings gives bit 0x100, isEmpty false and hasMeetings true. An
        // empty list or a missing fragment gives false.
        if ((dirtyFlags & 0x45L) != 0) {
                // read femaleDatesFragment.meetings != null ? !femaleDatesFragment.meetings.isEmpty() : false
                hasMeetings = femaleDatesFragmentMeetingsJavaLangObjectNull ? femaleDatesFragmentMeetingsIsEmptyInverse : false;
        }

        // The listeners never change, so only a full rebind attaches them. Each wrapper
        // FrameLayout gets an odd id and its inner ImageButton the next even id, for example
        // flDislike 1 and dislikeButton 2.
        if ((dirtyFlags & 0x40L) != 0) {
            this.callButton.setOnClickListener(mCallback230);
            this.chatButton.setOnClickListener(mCallback228);
            this.dislikeButton.setOnClickListener(mCallback226);
            this.flChat.setOnClickListener(mCallback227);
            this.flDislike.setOnClickListener(mCallback225);
            this.flLike.setOnClickListener(mCallback231);
            this.flVideoCall.setOnClickListener(mCallback229);
            this.likeButton.setOnClickListener(mCallback232);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.llEnableNotifications, isNotificationsEnabledInverse);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // The container and the list both follow hasMeetings. The adapter gets the same list
            // reference that was just registered, which may be null.
            GeneralBindingsAdapters.setVisibility(this.mboundView5, hasMeetings);
            GeneralBindingsAdapters.setVisibility(this.rvMeetings, hasMeetings);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvMeetings, femaleDatesFragmentMeetings);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // Both avatar adapters receive the same user, which may be null.
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarUrl(this.psIvAvatar, deviceUser);
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.stubAvatar, deviceUser);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tutorial.setShowTutorial(showTutorial);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The tutorial receives the same fragment reference that the click callbacks use.
            this.tutorial.setFeedFragment(femaleDatesFragment);
        }
        // Runs on every pass, so the included binding executes its bindings right after this one,
        // including any values just pushed into it.
        executeBindingsOn(tutorial);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time, so a click reaches whichever fragment is current and
        // does nothing when none is set. The clicked view argument is not used; wrapper clicks
        // pass their inner button instead.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A flDislike click passes dislikeButton to doProgramClick rather than acting
                    // itself.
                    femaleDatesFragment.doProgramClick(dislikeButton);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A click on the dislikeButton itself runs the action directly.
                    femaleDatesFragment.onDislikeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A flChat click passes chatButton.
                    femaleDatesFragment.doProgramClick(chatButton);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A chatButton click (id 4) opens the chat action.
                    femaleDatesFragment.onChat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A flVideoCall click passes callButton, the same button that id 6 uses for
                    // the video call.
                    femaleDatesFragment.doProgramClick(callButton);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A callButton click (id 6) runs onVideoCall.
                    femaleDatesFragment.onVideoCall();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A flLike click passes likeButton.
                    femaleDatesFragment.doProgramClick(likeButton);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // femaleDatesFragment != null
                boolean femaleDatesFragmentJavaLangObjectNull = false;
                // femaleDatesFragment
                com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment femaleDatesFragment = mFemaleDatesFragment;



                femaleDatesFragmentJavaLangObjectNull = (femaleDatesFragment) != (null);
                if (femaleDatesFragmentJavaLangObjectNull) {




                    // A likeButton click (id 8), the last of the four wrapper and button pairs,
                    // runs onLikeClick.
                    femaleDatesFragment.onLikeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): femaleDatesFragment.meetings
        flag 1 (0x2L): tutorial
        flag 2 (0x4L): femaleDatesFragment
        flag 3 (0x8L): showTutorial
        flag 4 (0x10L): deviceUser
        flag 5 (0x20L): isNotificationsEnabled
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): femaleDatesFragment.meetings == null
        flag 8 (0x100L): femaleDatesFragment.meetings != null
    flag mapping end*/
}
