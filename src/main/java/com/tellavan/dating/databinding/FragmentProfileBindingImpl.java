/*
 * Binds the profile screen's views to a ProfileViewModel, several boolean display flags, an
 * ObservableBoolean load state, a toolbar handler and a ClickAbuse receiver, and routes eight
 * button clicks back to them. Each setter records its input as one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, derives combined conditions such as
 * loaded-and-male, and refreshes only the views whose inputs changed. Bit 0x200 from invalidateAll
 * is part of every check, so a full pass reattaches the listeners and resets every view. The
 * included toolbar and the two text stub bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

// Helper class to implement all bindings.
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for the 38 binding slots: the view in slot 1 hosts the toolbar layout at
     * slot 28, and the view in slot 3 hosts the male and female text stubs at slots 29 and 30,
     * which the constructor casts to their binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 31 to 37, so mapBindings can place
     * them in the array; the constructor passes them to the base class, for example the pager and
     * the sliding panel.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {28},
            new int[] {R.layout.taboo_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"lay_stub_profile_male_text", "lay_stub_profile_female_text"},
            new int[] {29, 30},
            new int[] {R.layout.lay_stub_profile_male_text, R.layout.lay_stub_profile_female_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 31);
        sViewsWithIds.put(R.id.vpPager, 32);
        sViewsWithIds.put(R.id.slide, 33);
        sViewsWithIds.put(R.id.ciIndicator, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.flChat, 36);
        sViewsWithIds.put(R.id.flVideoCall, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.Space mboundView19;
    /**
     * Shows the placeholder drawable that executeBindings picks from isMan.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Included male text stub; only its root visibility is set here, while its own bindings run
     * through executeBindingsOn.
     */
    @NonNull
    private final unnamed.LayStubProfileMaleTextBinding mboundView31;
    /**
     * Included female text stub, handled the same way as the male one but with its own visibility
     * rule.
     */
    @NonNull
    private final unnamed.LayStubProfileFemaleTextBinding mboundView32;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The listener fields are built once in the constructor, each with the source id its click
     * passes to _internalCallbackOnClick, and they are attached only during a pass that includes
     * bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree once and fills a 38-entry array indexed by the slot
     * numbers used in sIncludes and sViewsWithIds; that array is handed to the private
     * constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observed fields: slot 0 for the isLoaded
        // observable and slot 1 for the toolbar binding, matching the cases in onFieldChange. The
        // remaining arguments are the base class's named views, taken from their slots in the
        // array.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[24]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[34]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[37]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[28]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.FrameLayout) bindings[33]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            );
        // Each view found by mapBindings has its tag reset to null, so the markers used to locate
        // it do not stay on the view.
        this.blockOrReport.setTag(null);
        this.callButton.setTag(null);
        this.chatButton.setTag(null);
        this.dislikeButton.setTag(null);
        this.flDislike.setTag(null);
        this.flLike.setTag(null);
        // Registers the included toolbar as a child of this binding; both text stubs are
        // registered the same way below.
        setContainedBinding(this.ilToolbar);
        this.likeButton.setTag(null);
        this.llDistance.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.Space) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (unnamed.LayStubProfileMaleTextBinding) bindings[29];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (unnamed.LayStubProfileFemaleTextBinding) bindings[30];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMeetDescription.setTag(null);
        this.tvShowDistance.setTag(null);
        this.tvShowDistanceWomen.setTag(null);
        this.tvWomanDescription.setTag(null);
        // Links this binding to the root view, so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id: 1 is the verification icon, 2 and 3 are the two
        // distance labels, 4 is block-or-report, 5 is dislike, 6 is chat, 7 is video call and 8 is
        // like, matching the listener assignments in executeBindings.
        mCallback62 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.tellavan.dating.generated.callback.OnClickListener(this, 7);
        mCallback64 = new com.tellavan.dating.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.tellavan.dating.generated.callback.OnClickListener(this, 8);
        mCallback61 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        // Starts with a full pass pending. This replaces the all-ones initial value of mDirtyFlags
        // with 0x200 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set, not ORed. Because 0x200 is part of every mask tested in
        // executeBindings, any bits it overwrites would be refreshed anyway. The included bindings
        // are invalidated as well, since this binding's pass runs them.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        ilToolbar.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, so a caller sees pending state even
        // when only the toolbar or a stub has changed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter and returns false for an id this layout
        // does not declare. A value of the wrong type fails on the cast, and null for one of the
        // boolean ids fails on unboxing.
        boolean variableSet = true;
        if (120 == variableId) {
            setIsMan((boolean) variable);
        }
        else if (118 == variableId) {
            setIsLoaded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (117 == variableId) {
            setIsLiked((boolean) variable);
        }
        else if (126 == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (130 == variableId) {
            setIsVoted((boolean) variable);
        }
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (7 == variableId) {
            setAbuse((com.tellavan.dating.ui.fragment.profile.ClickAbuse) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMan(boolean IsMan) {
        // Each setter follows the same order: store the value, OR its own bit into mDirtyFlags
        // under the lock, notify listeners of the property id, then schedule a rebind. isMan owns
        // bit 0x4, so setting only isMan reaches the sections whose masks include 0x4 (0x215,
        // 0x205, 0x204 and 0x314) and leaves the load-only views under 0x201 alone.
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setIsLoaded(@Nullable androidx.databinding.ObservableBoolean IsLoaded) {
        // Registers the observable in slot 0 first, so a later set() on it reaches onFieldChange
        // and marks bit 0x1 without this setter being called again. A null value is accepted and
        // read as not loaded in executeBindings.
        updateRegistration(0, IsLoaded);
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setIsLiked(boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setIsVoted(boolean IsVoted) {
        this.mIsVoted = IsVoted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setAbuse(@Nullable com.tellavan.dating.ui.fragment.profile.ClickAbuse Abuse) {
        // Bit 0x80 appears in no mask in executeBindings, because the abuse receiver is read only
        // when the block-or-report button is clicked.
        this.mAbuse = Abuse;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ProfileViewModel ViewModel) {
        // Bit 0x100 makes executeBindings read every view model getter again. This binding
        // registers no listener on the view model, so a change inside it shows only after this
        // setter or invalidateAll is called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar and both stubs so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to the base constructor and updateRegistration.
        // Returning true marks a change that needs a rebind; returning false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoaded(androidx.databinding.ObservableBoolean IsLoaded, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean reports when its value is
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding IlToolbar, int fieldId) {
        // Bit 0x2 is in no mask checked by executeBindings, so a toolbar change here only makes
        // hasPendingBindings report true. The toolbar refreshes its own views when
        // executeBindingsOn runs.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so every expression in this pass sees the same values.
        boolean isMan = mIsMan;
        androidx.databinding.ObservableBoolean isLoaded = mIsLoaded;
        boolean isLiked = mIsLiked;
        boolean isSelf = mIsSelf;
        boolean isVoted = mIsVoted;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.ui.fragment.profile.ClickAbuse abuse = mAbuse;
        com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelUserHeight = null;
        boolean notIsMan = false;
        boolean isLoadedGet = false;
        boolean notIsLoaded = false;
        android.graphics.drawable.Drawable isManDrawable = null;
        boolean notIsSelf = false;
        int isSelfViewGONEViewVISIBLE = 0;
        boolean notIsVoted = false;
        boolean viewModelIsWomanDescEmpty = false;
        boolean viewModelIsShowPhotoNote = false;
        java.lang.CharSequence viewModelUserTitle = null;
        boolean viewModelIsVisibleDist = false;
        boolean viewModelIsOpenVerificationShown = false;
        java.lang.String viewModelWomanDescription = null;
        boolean viewModelIsVerificationShown = false;
        java.lang.String viewModelUserMeetDescription = null;
        java.lang.CharSequence viewModelUserDistanceText = null;
        boolean viewModelIsShowBottomDistanceVisible = false;
        boolean viewModelIsShowTopDistanceVisible = false;
        boolean womanDescEmptyAndNotIsMan = false;
        boolean notIsLoadedAndIsMan = false;
        int isManViewVISIBLEViewGONE = 0;
        boolean notIsVotedOrIsLiked = false;
        boolean isManAndIsLoaded = false;
        boolean notIsManAndNotIsSelf = false;
        boolean isManOrIsSelf = true;
        int femaleStubVisibility = 0;
        boolean notIsLoadedAndIsManOrIsSelf = false;
        boolean isLoadedAndIsManOrIsSelf = false;

        // Bits 0x1 to 0x200 are input flags. Higher bits are set only inside this method: they
        // record which branch each condition took and decide whether a later expression must
        // recompute a value. For example, 0x8000 means isLoaded read true and 0x2000 means it read
        // false.
        if ((dirtyFlags & 0x215L) != 0) {
            if ((dirtyFlags & 0x205L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // The placeholder photo follows isMan and is loaded with mboundView2's context.
            if ((dirtyFlags & 0x204L) != 0) {
                        // read isMan ? @drawable/stub_man_photo : @drawable/stub_woman_photo
                        isManDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), isMan ? R.drawable.stub_man_photo : R.drawable.stub_woman_photo);
            }
            // read !isMan
            notIsMan = !isMan;
            if ((dirtyFlags & 0x215L) != 0) {
                dirtyFlags |= notIsMan ? 0x800L : 0x400L;
            }
            // read isLoaded != null ? isLoaded.get() : false
            if (isLoaded != null) {
                isLoadedGet = isLoaded.get();
            }
            if ((dirtyFlags & 0x215L) != 0) {
                dirtyFlags |= isLoadedGet ? 0x8000L : 0x4000L;
            }
            // read !isLoaded.get()
            notIsLoaded = !isLoadedGet;
            if ((dirtyFlags & 0x215L) != 0) {
                dirtyFlags |= notIsLoaded ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                dirtyFlags |= notIsLoaded ? 0x800000000L : 0x400000000L;
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (isSelf) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read !isSelf
            notIsSelf = !isSelf;
            if ((dirtyFlags & 0x211L) != 0) {
                dirtyFlags |= notIsSelf ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x210L) != 0) {
                        // read isSelf ? View.GONE : View.VISIBLE
                        isSelfViewGONEViewVISIBLE = isSelf ? View.GONE : View.VISIBLE;
            }
        }
        // Only isVoted, isLiked or a full pass reach this block.
        if ((dirtyFlags & 0x228L) != 0) {
            // read !isVoted
            notIsVoted = !isVoted;
            dirtyFlags |= notIsVoted ? 0x8000000000L : 0x4000000000L;
        }
        // The view model getters are read only when the view model itself changed or on a full
        // pass. isWomanDescEmpty is also read when isMan or isSelf changed, because the female
        // stub depends on it. With a null view model, every text stays null and every flag stays
        // false.
        if ((dirtyFlags & 0x314L) != 0) {
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                            viewModelIsShowPhotoNote = viewModel.isShowPhotoNote();
                            viewModelUserHeight = viewModel.getUserHeight();
                            viewModelUserTitle = viewModel.getUserTitle();
                            viewModelIsVisibleDist = viewModel.isVisibleDist();
                            viewModelIsOpenVerificationShown = viewModel.isOpenVerificationShown();
                            viewModelWomanDescription = viewModel.womanDescription();
                            viewModelIsVerificationShown = viewModel.isVerificationShown();
                            viewModelUserMeetDescription = viewModel.userMeetDescription();
                            viewModelUserDistanceText = viewModel.getUserDistanceText();
                            viewModelIsShowBottomDistanceVisible = viewModel.isShowBottomDistanceVisible();
                            viewModelIsShowTopDistanceVisible = viewModel.isShowTopDistanceVisible();
            }
            // read viewModel != null ? viewModel.isWomanDescEmpty() : false
            if (viewModel != null) {
                viewModelIsWomanDescEmpty = viewModel.isWomanDescEmpty();
            }
            dirtyFlags |= viewModelIsWomanDescEmpty ? 0x200000000L : 0x100000000L;
        }
        // Bit 0x200000000 means the woman description was empty. When only the view model changed,
        // the isMan block above did not run, so notIsMan is recomputed here before it is combined.
        // Example: setViewModel alone with an empty description, isMan false and isSelf false sets
        // 0x200000000, so notIsMan becomes true and womanDescEmptyAndNotIsMan below becomes true.
        if ((dirtyFlags & 0xa0000a000L) != 0) {
            if ((dirtyFlags & 0x205L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (isMan) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                notIsMan = !isMan;
                if ((dirtyFlags & 0x215L) != 0) {
                    dirtyFlags |= notIsMan ? 0x800L : 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x314L) != 0) {
            // read viewModel.isWomanDescEmpty() ? !isMan : false
            womanDescEmptyAndNotIsMan = viewModelIsWomanDescEmpty ? notIsMan : false;
            dirtyFlags |= womanDescEmptyAndNotIsMan ? 0x2000000000L : 0x1000000000L;
        }
        // True only when not loaded and isMan is true. It drives both mboundView12 and the male
        // stub's root, which is set to VISIBLE or GONE.
        if ((dirtyFlags & 0x205L) != 0) {
            // read !isLoaded.get() ? isMan : false
            notIsLoadedAndIsMan = notIsLoaded ? isMan : false;
            dirtyFlags |= notIsLoadedAndIsMan ? 0x20000000L : 0x10000000L;
            isManViewVISIBLEViewGONE = notIsLoadedAndIsMan ? View.VISIBLE : View.GONE;
        }
        // The like frame is flagged until a vote is cast, and after a vote only if it was a like;
        // the dislike frame uses !isVoted alone. Example: voted and liked gives like true and
        // dislike false; voted and not liked gives both false.
        if ((dirtyFlags & 0x228L) != 0) {
            // read !isVoted ? true : isLiked
            notIsVotedOrIsLiked = notIsVoted ? true : isLiked;
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // read isMan ? isLoaded.get() : false
            isManAndIsLoaded = isMan ? isLoadedGet : false;
        }
        // Bits 0x2000000000, 0x100000000 and 0x800 are set when a later expression needs
        // notIsSelf. If only isMan or the view model changed, the isSelf block did not run, so
        // notIsSelf is recomputed here. Continuing the example above, notIsSelf becomes true.
        if ((dirtyFlags & 0x2000100800L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (isSelf) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2000000800L) != 0) {
                notIsSelf = !isSelf;
                if ((dirtyFlags & 0x211L) != 0) {
                    dirtyFlags |= notIsSelf ? 0x8000000L : 0x4000000L;
                }
            }
        }
        // True only when isMan and isSelf are both false.
        if ((dirtyFlags & 0x215L) != 0) {
            // read !isMan ? !isSelf : false
            notIsManAndNotIsSelf = notIsMan ? notIsSelf : false;
            dirtyFlags |= notIsManAndNotIsSelf ? 0x2000000L : 0x1000000L;
        }
        // Either 0x8000 or 0x2000 is always set when the isLoaded block ran, so in that case this
        // holds isMan || isSelf. Otherwise the value is set to false and goes unused, because
        // dirtyFlagsLoaded is then zero. Example: isMan false and isSelf true gives true.
        if ((dirtyFlags & 0xa000L) != 0) {
            // read isMan ? true : isSelf
            if (!isMan) {
                isManOrIsSelf = isSelf;
            }
        }
        else {
            isManOrIsSelf = false;
        }
        // The female stub's root is VISIBLE only when the woman description is empty and both
        // isMan and isSelf are false; in the example above it becomes VISIBLE.
        if ((dirtyFlags & 0x314L) != 0) {
            // read (viewModel.isWomanDescEmpty() && !isMan) ? !isSelf : false
            boolean showFemaleStub = womanDescEmptyAndNotIsMan ? notIsSelf : false;
            dirtyFlags |= showFemaleStub ? 0x800000L : 0x400000L;
            femaleStubVisibility = showFemaleStub ? View.VISIBLE : View.GONE;
        }
        // Mask 0x215 covers isLoaded, isMan, isSelf and full passes, and it gates the three views
        // below that depend on all of them. Example: isMan false, isSelf false and loaded true
        // give mboundView10 false, mboundView11 false and tvWomanDescription true.
        long dirtyFlagsLoaded = dirtyFlags & 0x215L;
        if (dirtyFlagsLoaded != 0) {
            notIsLoadedAndIsManOrIsSelf = notIsLoaded ? isManOrIsSelf : false;
            isLoadedAndIsManOrIsSelf = !isLoadedGet ? false : isManOrIsSelf;
        }
        // By Java operator precedence this groups as (dirtyFlagsLoaded != 0 &&
        // notIsManAndNotIsSelf) ? isLoadedGet : false; the next two lines group the same way.
        boolean notIsManNotIsSelfAndIsLoaded = dirtyFlagsLoaded != 0 && notIsManAndNotIsSelf ? isLoadedGet : false;
        long dirtyFlagsSelf = dirtyFlags & 0x211L;
        boolean notIsSelfAndIsLoaded = dirtyFlagsSelf != 0 && notIsSelf ? isLoadedGet : false;
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full pass. They read mViewModel and mAbuse when
            // clicked, so replacing either one needs no reattachment.
            this.blockOrReport.setOnClickListener(mCallback62);
            this.callButton.setOnClickListener(mCallback65);
            this.chatButton.setOnClickListener(mCallback64);
            this.dislikeButton.setOnClickListener(mCallback63);
            this.likeButton.setOnClickListener(mCallback66);
            this.mboundView9.setOnClickListener(mCallback59);
            this.tvShowDistance.setOnClickListener(mCallback61);
            this.tvShowDistanceWomen.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // blockOrReport is GONE when isSelf is true and VISIBLE otherwise; the root frame
            // receives isSelf through the project's action-bar margin adapter.
            this.blockOrReport.setVisibility(isSelfViewGONEViewVISIBLE);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setActionBarMargin(this.mboundView0, isSelf);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // flDislike and flLike use separate masks because only flLike also depends on isLiked.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flDislike, notIsVoted);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flLike, notIsVotedOrIsLiked);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The toolbar receives the handler through its own setViewModel and rebinds itself
            // when executeBindingsOn runs below.
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // mboundView11 and mboundView9 are each touched by two sections, text or listener in
            // one and visibility in the other, each under its own mask.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.llDistance, viewModelIsVisibleDist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUserDistanceText);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView19, viewModelIsShowPhotoNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserTitle);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView8, viewModelIsVerificationShown);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView9, viewModelIsOpenVerificationShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetDescription, viewModelUserMeetDescription);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvShowDistance, viewModelIsShowBottomDistanceVisible);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvShowDistanceWomen, viewModelIsShowTopDistanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWomanDescription, viewModelWomanDescription);
        }
        if (dirtyFlagsLoaded != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView10, notIsLoadedAndIsManOrIsSelf);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView11, isLoadedAndIsManOrIsSelf);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvWomanDescription, notIsManNotIsSelfAndIsLoaded);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // These three views depend on isMan and isLoaded only; tvMeetDescription is flagged
            // when isMan is true and the state is loaded.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView12, notIsLoadedAndIsMan);
            this.mboundView31.getRoot().setVisibility(isManViewVISIBLEViewGONE);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvMeetDescription, isManAndIsLoaded);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Reapplies the placeholder drawable only when isMan changed or on a full pass.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.mboundView2, isManDrawable);
        }
        if (dirtyFlagsSelf != 0) {
            // mboundView21 is flagged when isSelf is false and the state is loaded.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView21, notIsSelfAndIsLoaded);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            this.mboundView32.getRoot().setVisibility(femaleStubVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Load state alone decides these: mboundView4 and mboundView5 are flagged while not
            // loaded, and mboundView6 once loaded.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView4, notIsLoaded);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView5, notIsLoaded);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView6, isLoadedGet);
        }
            // Included bindings run their own pending work after this binding's views, on every
            // pass.
            executeBindingsOn(ilToolbar);
            executeBindingsOn(mboundView31);
            executeBindingsOn(mboundView32);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local before the null check, so a setter on another
        // thread cannot clear it between the check and the call. A null target or an unknown
        // source id makes the click do nothing. Cases 2 and 3 share onDistanceClicked, and cases 5
        // and 8 call onVote with false and true.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVerificationActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDistanceClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDistanceClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.tellavan.dating.ui.fragment.profile.ClickAbuse abuse = mAbuse;
                if (abuse != null) {
                    abuse.clickReport();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onVote(false, callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChat();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onVideoCall();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.tellavan.dating.model.viewmodel.ProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onVote(true, callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
