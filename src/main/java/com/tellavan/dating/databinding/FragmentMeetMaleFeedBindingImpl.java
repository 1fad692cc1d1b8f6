/*
 * Binds the meet feed layout to four variables (a MaleDatesFragment, the device User and two
 * booleans) and routes eight click listeners back to that fragment. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The fragment's meetings list is observed,
 * so changes to the list also trigger a pass. The included tutorial binding receives showTutorial
 * and the fragment before its own bindings run at the end of each pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMeetMaleFeedBindingImpl extends FragmentMeetMaleFeedBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover every view the layout maps. Slot 0, the root, holds the
        // first_launch_tutorial include, and that include's binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"first_launch_tutorial"},
            new int[] {14},
            new int[] {com.tellavan.dating.R.layout.first_launch_tutorial});
        // Views that have an id but no binding expression are mapped to slots 15 to 18, so the
        // constructor can still hand them to the base class.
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
     * The root FrameLayout and the LinearLayout in slot 5 have no field in the base class, so they
     * are kept here. mboundView5 is shown or hidden together with rvMeetings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentMeetMaleFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeetMaleFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Field 0 is the fragment's meetings list and
        // field 1 is the included tutorial binding, matching the cases in onFieldChange.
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
        // Clears the tags that mapBindings used to locate the bound views. mboundView0 and
        // mboundView5 get the same treatment below.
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
        // Registers the include as a child of this binding. setLifecycleOwner also forwards the
        // owner to it explicitly.
        setContainedBinding(this.tutorial);
        setRootTag(root);
        // listeners
        mCallback196 = new com.tellavan.dating.generated.callback.OnClickListener(this, 7);
        mCallback194 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback192 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback197 = new com.tellavan.dating.generated.callback.OnClickListener(this, 8);
        mCallback195 = new com.tellavan.dating.generated.callback.OnClickListener(this, 6);
        mCallback193 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback191 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings pass sees bit 0x40 and sets every listener,
        // visibility and variable. Before this call, mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. Bit 0x40 is part of every
                // mask that reads the stored flags, so one full pass covers whatever those bits
                // would have updated.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so the tutorial also rebinds fully.
        tutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a list change not yet processed.
            // Only when no bit is set does the answer come from the tutorial binding.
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
        // An unknown variable id changes nothing and returns false, so the caller can tell the
        // variable was not set.
        boolean variableSet = true;
        if (233 == variableId) {
            // The cast unboxes the value, so passing null for either boolean variable throws
            // NullPointerException.
            setShowTutorial((boolean) variable);
        }
        else if (148 == variableId) {
            setMaleDatesFragment((com.tellavan.dating.ui.fragment.dates.MaleDatesFragment) variable);
        }
        else if (68 == variableId) {
            setDeviceUser((com.tellavan.dating.model.User) variable);
        }
        else if (122 == variableId) {
            setIsNotificationsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTutorial(boolean ShowTutorial) {
        this.mShowTutorial = ShowTutorial;
        synchronized(this) {
            // Bit 0x4 is read only through mask 0x44, which pushes showTutorial into the tutorial
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setMaleDatesFragment(@Nullable com.tellavan.dating.ui.fragment.dates.MaleDatesFragment MaleDatesFragment) {
        this.mMaleDatesFragment = MaleDatesFragment;
        synchronized(this) {
            // Bit 0x8 is in masks 0x49 and 0x48. A new fragment therefore both re-reads its
            // meetings list and is handed to the tutorial.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setDeviceUser(@Nullable com.tellavan.dating.model.User DeviceUser) {
        this.mDeviceUser = DeviceUser;
        synchronized(this) {
            // Bit 0x10 is in mask 0x50, which reloads the avatar image and its stub.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsNotificationsEnabled(boolean IsNotificationsEnabled) {
        this.mIsNotificationsEnabled = IsNotificationsEnabled;
        synchronized(this) {
            // Bit 0x20 is in mask 0x60, which recomputes the notifications prompt's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an object registered through updateRegistration reports a
        // change. The case number is the local field id.
        switch (localFieldId) {
            case 0 :
                return onChangeMaleDatesFragmentMeetings((androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting>) object, fieldId);
            case 1 :
                return onChangeTutorial((com.tellavan.dating.databinding.FirstLaunchTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaleDatesFragmentMeetings(androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting> MaleDatesFragmentMeetings, int fieldId) {
        // Only field id 0 is handled. It sets 0x1, which is part of mask 0x49, so the next pass
        // re-reads the list and updates its views. Returning true asks the base class to schedule
        // that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(com.tellavan.dating.databinding.FirstLaunchTutorialBinding Tutorial, int fieldId) {
        // A change reported by the tutorial binding with field id 0 sets bit 0x2 and returns true,
        // which schedules a pass.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Bits are taken and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showTutorial = mShowTutorial;
        com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
        com.tellavan.dating.model.User deviceUser = mDeviceUser;
        boolean isNotificationsEnabled = mIsNotificationsEnabled;
        boolean maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0 = false;
        androidx.databinding.ObservableArrayList<com.tellavan.dating.model.Meeting> maleDatesFragmentMeetings = null;
        boolean maleDatesFragmentMeetingsEmpty = false;
        int javaLangObjectNullMaleDatesFragmentInt0 = 0;
        boolean notificationsDisabled = false;

        // Mask 0x49 matches a list change (0x1), a new fragment (0x8) or a full rebind (0x40).
        if ((dirtyFlags & 0x49L) != 0) {



                if (maleDatesFragment != null) {
                    // read maleDatesFragment.meetings
                    maleDatesFragmentMeetings = maleDatesFragment.getMeetings();
                }
                // Re-registers the list under local field 0. When the fragment or its list is
                // null, null is registered, and the previous list's changes no longer reach
                // onFieldChange.
                updateRegistration(0, maleDatesFragmentMeetings);


                if((dirtyFlags & 0x49L) != 0) {
                    if(maleDatesFragmentMeetings != null) {
                        // Bits 0x100 and 0x80 exist only within this pass, to record whether the
                        // list exists. Bit 0x100 gates the isEmpty read below.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // maleDatesFragment.meetings != null
                if (maleDatesFragmentMeetings != null) {
                    javaLangObjectNullMaleDatesFragmentInt0 = 1;
                }
            }
        if ((dirtyFlags & 0x60L) != 0) {
            // read !isNotificationsEnabled
            notificationsDisabled = !isNotificationsEnabled;
        }
        // isEmpty is read only for a non-null list; otherwise maleDatesFragmentMeetingsEmpty stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (maleDatesFragmentMeetings != null) {
                maleDatesFragmentMeetingsEmpty = maleDatesFragmentMeetings.isEmpty();
            }
            maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0 = !maleDatesFragmentMeetingsEmpty;
        }
        boolean maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0Int1 = false;
        // The list container and the recycler become visible only for a non-null, non-empty list.
        // With 3 meetings, 0x100 is set, isEmpty returns false and the result becomes true. With a
        // null list, javaLangObjectNullMaleDatesFragmentInt0 stays 0 and the result stays false.
        // An empty list also gives false.
        if ((dirtyFlags & 0x49L) != 0 && javaLangObjectNullMaleDatesFragmentInt0 != 0) {

                // read !(maleDatesFragment.meetings.empty)
                maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0Int1 = maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0;
        }
        // Listeners are attached only on a full rebind. They read mMaleDatesFragment at click
        // time, so later setMaleDatesFragment calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.callButton.setOnClickListener(mCallback195);
            this.chatButton.setOnClickListener(mCallback193);
            this.dislikeButton.setOnClickListener(mCallback191);
            this.flChat.setOnClickListener(mCallback192);
            this.flDislike.setOnClickListener(mCallback190);
            this.flLike.setOnClickListener(mCallback196);
            this.flVideoCall.setOnClickListener(mCallback194);
            this.likeButton.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives the negation of isNotificationsEnabled, so passing false to
            // setIsNotificationsEnabled hands true to setVisibility.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.llEnableNotifications, notificationsDisabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView5, maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0Int1);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.rvMeetings, maleDatesFragmentMeetingsEmptyJavaLangObjectNullMaleDatesFragmentInt0Int1);
            // The same list reference, which may be null, is handed to the recycler whenever mask
            // 0x49 matches.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvMeetings, maleDatesFragmentMeetings);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarUrl(this.psIvAvatar, deviceUser);
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.stubAvatar, deviceUser);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The tutorial variables are set before executeBindingsOn below, so the included
            // binding applies them within this same pass.
            this.tutorial.setShowTutorial(showTutorial);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.tutorial.setFeedFragment(maleDatesFragment);
        }
        executeBindingsOn(tutorial);
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mMaleDatesFragment at click time and does nothing when it is null. Odd
        // ids 1, 3, 5 and 7 come from the frames flDislike, flChat, flVideoCall and flLike, and
        // each passes its matching button to doProgramClick. Even ids 2, 4, 6 and 8 come from the
        // buttons themselves and call onDislikeClick, onChat, onVideoCall and onLikeClick
        // directly.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    // The dislike button, not the clicked frame, is passed to doProgramClick.
                    // Cases 3, 5 and 7 likewise pass the chat, call and like buttons.
                    maleDatesFragment.doProgramClick(dislikeButton);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.doProgramClick(likeButton);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.doProgramClick(callButton);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.doProgramClick(chatButton);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.onLikeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.onVideoCall();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.onChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // maleDatesFragment
                com.tellavan.dating.ui.fragment.dates.MaleDatesFragment maleDatesFragment = mMaleDatesFragment;
                // maleDatesFragment != null
                boolean maleDatesFragmentJavaLangObjectNull = false;


                maleDatesFragmentJavaLangObjectNull = (maleDatesFragment) != (null);
                if (maleDatesFragmentJavaLangObjectNull) {






                    maleDatesFragment.onDislikeClick();
                }
                break;
            }
        }
    }
}
