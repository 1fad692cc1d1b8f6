/*
 * Keeps this layout's views in step with a user view model, a loaded flag, a hidden flag and a
 * toolbar handler, and hosts an included toolbar binding. Each setter ORs its own bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, and recomputes only the view properties whose inputs are marked.
 * invalidateAll marks bit 0x40, which every mask contains, so the first pass after construction
 * writes every bound property and attaches the click listener. A click on the slot-10 view comes
 * back through _internalCallbackOnClick, and the included toolbar shares invalidation, pending
 * state and lifecycle owner with this binding.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * Implements the generated click Listener so that the single callback created in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentMeetMasterSelfBindingImpl extends FragmentMeetMasterSelfBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array that mapBindings fills. Slot 0, the root layout,
        // includes the toolbar layout, and that toolbar's binding lands in slot 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"taboo_toolbar"},
            new int[] {19},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // These views have an id but no binding expression of their own. They are mapped to slots
        // 20 to 25 so that mapBindings can still hand them to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.masterSelfLayout, 20);
        sViewsWithIds.put(R.id.psIvAvatar, 21);
        sViewsWithIds.put(R.id.llViewMeet, 22);
        sViewsWithIds.put(R.id.btnIncreaseChances, 23);
        sViewsWithIds.put(R.id.ll_add_crystals, 24);
        sViewsWithIds.put(R.id.ll_add_vip, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMeetMasterSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 26 entries, indexed by the
        // slot numbers used in the static tables and in the delegated constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMeetMasterSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the only slot onFieldChange handles is
        // 0, the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that mapBindings relied on to find each bound view.
        this.btnEditDate.setTag(null);
        this.content.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.ilToolbar);
        this.ivAddVip.setTag(null);
        this.ivAddedVip.setTag(null);
        this.llPurchaseButtons.setTag(null);
        this.llPurchaseButtonsStub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvListViews.setTag(null);
        this.stubAvatar.setTag(null);
        this.tvCrystalsCount.setTag(null);
        this.tvUserTitle.setTag(null);
        this.viewsStub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but invalidateAll narrows it to 0x40 before the first pass.
        // Every mask in executeBindings contains 0x40, so that pass writes all bound properties
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already forces every branch of
                // executeBindings, which makes other pending bits redundant.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated as well, so a full refresh of this layout also
        // refreshes the toolbar.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by onChangeIlToolbar, means a pass is pending.
            // Otherwise the answer depends on the toolbar's own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter, and an unknown id returns false. A value
        // of the wrong type throws ClassCastException. isLoaded and isHidden are unboxed into
        // primitive setters, so a null Boolean throws NullPointerException.
        boolean variableSet = true;
        // model
        if (169 == variableId) {
            setModel((com.tellavan.dating.model.viewmodel.DescribeMeetViewModel) variable);
        }
        // user
        else if (262 == variableId) {
            setUser((com.tellavan.dating.model.viewmodel.UserViewModel) variable);
        }
        // isLoaded
        else if (118 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        // toolbarHandler
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        // isHidden
        else if (116 == variableId) {
            setIsHidden((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tellavan.dating.model.viewmodel.DescribeMeetViewModel Model) {
        // Stores the model and nothing more: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mModel = Model;
    }

    public void setUser(@Nullable com.tellavan.dating.model.viewmodel.UserViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks every user-derived value: the VIP and verified views, VIP text,
            // credits count, title and avatar. Together with isLoaded, it also marks the about and
            // edit-date visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding using the variable's id, then schedules
        // executeBindings. The other setters follow the same three steps, each with its own bit.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    public void setIsLoaded(boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            // Bit 0x8 drives the loaded/not-loaded visibility group and, through the 0x4c mask,
            // the about and edit-date views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            // Bit 0x10 affects only the view model passed to the included toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    public void setIsHidden(boolean IsHidden) {
        this.mIsHidden = IsHidden;
        synchronized(this) {
            // Bit 0x20 affects only the edit-date button text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner as this
        // binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included toolbar; any other slot reports no change.
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means some property of the toolbar changed. The bit is set and
                    // true is returned so that a rebind is requested, and the toolbar itself is
                    // rebound by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass marks the next pass instead of being lost. The fields are then copied to locals
            // so that the pass works on one consistent set of values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.tellavan.dating.model.viewmodel.UserViewModel user = mUser;
        // isLoaded
        boolean isLoaded = mIsLoaded;
        // toolbarHandler
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        // isHidden
        boolean isHidden = mIsHidden;
        // user != null ? user.isVip() : false
        boolean userIsVip = false;
        // !user.isVip()
        boolean ivAddVipVisibility = false;
        // user != null ? user.isVerified() : false
        boolean userVerified = false;
        // !user.isVerified()
        boolean userVerifiedNot = false;
        // user != null ? user.getCreditsCount() : null
        java.lang.CharSequence userCreditsCount = null;
        // user != null ? user.getUser() : null
        com.tellavan.dating.model.User userUser = null;
        // user != null ? user.getUserTitle() : null
        java.lang.CharSequence userTitle = null;
        // user.isVip() ? profile_vip_active : profile_vip_activate
        java.lang.String vipText = null;
        // isHidden ? meeting_create : edit_meet
        java.lang.String isHiddenCreateEditMeet = null;
        // !isLoaded
        boolean isLoadedNot = false;
        // isLoaded ? View.GONE : View.VISIBLE
        int isLoadedViewGONEViewVISIBLE = 0;
        // isLoaded ? View.VISIBLE : View.GONE
        int contentVisibility = 0;
        // !isLoaded ? View.VISIBLE : View.GONE
        int viewsVisibility = 0;
        // user != null ? user.isMasterAboutWasShown() : false
        boolean isMasterAboutWasShown = false;
        // !isMasterAboutWasShown
        boolean isMasterAboutWasShownNot = false;
        // isLoaded ? true : isMasterAboutWasShown
        boolean isLoadedJavaLangBooleanTrue = false;
        // isLoaded ? !isMasterAboutWasShown : false
        boolean isLoadedJavaLangBooleanFalse = false;
        // mboundView11 visibility
        int aboutVisibility = 0;
        // btnEditDate visibility
        int editDateVisibility = 0;

        // 0x44 means the user changed or a full invalidation is pending. With a null user every
        // value keeps its default (not VIP, not verified, null texts, null user), so the add-VIP
        // and not-verified views get true and the VIP text resolves to profile_vip_activate.
        if ((dirtyFlags & 0x44L) != 0) {
            if(user != null) {
                // read user.isVip()
                userIsVip = user.isVip();
                // read user.isVerified()
                userVerified = user.isVerified();
                // read user.getCreditsCount()
                userCreditsCount = user.getCreditsCount();
                // read user.getUser()
                userUser = user.getUser();
                // read user.getUserTitle()
                userTitle = user.getUserTitle();
            }


            // The bits ORed into the local dirtyFlags here and below record which side of each
            // ternary was chosen. Of these, only 0x2000 and 0x40000 are tested later, to decide
            // whether the about-shown flag must be read.
            if((dirtyFlags & 0x44L) != 0) {
                if(userIsVip) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read user.isVip() ? profile_vip_active : profile_vip_activate
            vipText = mboundView18.getResources().getString(userIsVip ? R.string.profile_vip_active : R.string.profile_vip_activate);
            // read !user.isVip()
            ivAddVipVisibility = !userIsVip;
            // read !user.isVerified()
            userVerifiedNot = !userVerified;
        }
        // 0x4c means the user changed, isLoaded changed, or a full invalidation is pending; these
        // are the inputs of the about and edit-date visibilities computed further down.
        if ((dirtyFlags & 0x4cL) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(isLoaded) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4cL) != 0) {
                // isLoaded true sets 0x40000, which later requests !isMasterAboutWasShown; false
                // sets 0x2000, which requests isMasterAboutWasShown itself. Either way, the
                // 0x42000 test below passes whenever this block runs.
                if(isLoaded) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Computed only when isLoaded changed or a full refresh is pending. The writes under
            // the 0x48 test below use the same mask, so these zero defaults are never written to
            // views.
            if((dirtyFlags & 0x48L) != 0) {
                // read isLoaded ? View.GONE : View.VISIBLE
                isLoadedViewGONEViewVISIBLE = ((isLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLoaded ? View.VISIBLE : View.GONE
                contentVisibility = ((isLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isLoaded
                isLoadedNot = !isLoaded;
                if((dirtyFlags & 0x48L) != 0) {
                    if(isLoadedNot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read !isLoaded ? View.VISIBLE : View.GONE
                viewsVisibility = ((isLoadedNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read isHidden ? meeting_create : edit_meet
            isHiddenCreateEditMeet = ((isHidden) ? (btnEditDate.getResources().getString(R.string.meeting_create)) : (btnEditDate.getResources().getString(R.string.edit_meet)));
        }
        // The about-shown flag is read whenever the 0x4c block ran; with a null user it stays
        // false.
        if ((dirtyFlags & 0x42000L) != 0) {
            if(user != null) {
                // read user.isMasterAboutWasShown()
                isMasterAboutWasShown = user.isMasterAboutWasShown();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !isMasterAboutWasShown
                isMasterAboutWasShownNot = !isMasterAboutWasShown;
            }
        }
        // Worked cases: loaded and not shown gives about GONE and edit-date VISIBLE. Not loaded
        // and not shown gives about VISIBLE and edit-date GONE. Not loaded and shown, or loaded
        // and shown, gives both GONE.
        if ((dirtyFlags & 0x4cL) != 0) {
            // read isLoaded ? true : isMasterAboutWasShown
            isLoadedJavaLangBooleanTrue = ((isLoaded) ? (true) : (isMasterAboutWasShown));
            // read isLoaded ? !isMasterAboutWasShown : false
            isLoadedJavaLangBooleanFalse = ((isLoaded) ? (isMasterAboutWasShownNot) : (false));
            if((dirtyFlags & 0x4cL) != 0) {
                if(isLoadedJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x4cL) != 0) {
                if(isLoadedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read (isLoaded ? true : isMasterAboutWasShown) ? View.GONE : View.VISIBLE
            aboutVisibility = ((isLoadedJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (isLoaded ? !isMasterAboutWasShown : false) ? View.VISIBLE : View.GONE
            editDateVisibility = ((isLoadedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only under the same masks that computed their values, so an unchanged
        // input leaves its views untouched. Here isHidden true shows meeting_create and false
        // shows edit_meet.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEditDate, isHiddenCreateEditMeet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.btnEditDate.setVisibility(editDateVisibility);
            this.mboundView11.setVisibility(aboutVisibility);
        }
        // Loaded shows the content, the purchase buttons, the slot-7 layout and the list. Not
        // loaded shows the slot-1 and slot-6 views, the views stub and the purchase-buttons stub
        // instead.
        if ((dirtyFlags & 0x48L) != 0) {
            this.content.setVisibility(contentVisibility);
            this.llPurchaseButtons.setVisibility(contentVisibility);
            this.llPurchaseButtonsStub.setVisibility(viewsVisibility);
            this.mboundView1.setVisibility(isLoadedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isLoadedViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(contentVisibility);
            this.rvListViews.setVisibility(contentVisibility);
            this.viewsStub.setVisibility(isLoadedViewGONEViewVISIBLE);
        }
        // 0x50 means a new toolbar handler or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Boolean visibility goes through the app's adapter. The add-VIP and added-VIP views get
        // opposite values, as do the slot-10 and slot-9 verification views.
        if ((dirtyFlags & 0x44L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivAddVip, ivAddVipVisibility);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivAddedVip, userIsVip);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView10, userVerifiedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vipText);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView9, userVerified);
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.stubAvatar, userUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrystalsCount, userCreditsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTitle, userTitle);
        }
        // Only a full invalidation attaches the click listener, so it is set once per
        // invalidateAll and not on each user change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView10.setOnClickListener(mCallback138);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's own views are
        // written.
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user != null
        boolean userJavaLangObjectNull = false;
        // user
        com.tellavan.dating.model.viewmodel.UserViewModel user = mUser;



        // The user is read at click time, not captured at bind time. sourceId is ignored because
        // callback id 1 is the only one, and with no user the click does nothing.
        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {



            user.openVerificationActivity();
        }
    }
    // callbacks
    private com.tellavan.dating.generated.callback.OnClickListener mCallback138;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): user
        flag 3 (0x8L): isLoaded
        flag 4 (0x10L): toolbarHandler
        flag 5 (0x20L): isHidden
        flag 6 (0x40L): null
        flag 7 (0x80L): isHidden ? meeting_create : edit_meet
        flag 8 (0x100L): isHidden ? meeting_create : edit_meet
        flag 9 (0x200L): isLoaded ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isLoaded ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isLoaded ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isLoaded ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isLoaded ? true : isMasterAboutWasShown
        flag 14 (0x4000L): isLoaded ? true : isMasterAboutWasShown
        flag 15 (0x8000L): (isLoaded ? true : isMasterAboutWasShown) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): (isLoaded ? true : isMasterAboutWasShown) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): isLoaded ? !isMasterAboutWasShown : false
        flag 18 (0x40000L): isLoaded ? !isMasterAboutWasShown : false
        flag 19 (0x80000L): (isLoaded ? !isMasterAboutWasShown : false) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): (isLoaded ? !isMasterAboutWasShown : false) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): user.isVip() ? profile_vip_active : profile_vip_activate
        flag 22 (0x400000L): user.isVip() ? profile_vip_active : profile_vip_activate
        flag 23 (0x800000L): !isLoaded ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): !isLoaded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
