/*
 * Binds the chat roulette and face-to-face screen to a ChatRouletteAndFTFViewModel and to an
 * included toolbar binding. Setting the view model, or a change notification from it, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * rereads only the view-model values whose masks match, and writes them to the views. The selected
 * tab picks the back image and decides whether the avatar ripple or the face-to-face panel is
 * shown, the two enabled flags together decide whether the tab card shows, and a tap on the back
 * image goes to the view model. The toolbar binding gets the same view model, lifecycle owner and
 * invalidations, and runs its own bindings at the end of each pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel;

public class FragmentChatRouletteAndFtfBindingImpl extends FragmentChatRouletteAndFtfBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, one for each view index from 0 to 19 used below; the included toolbar at
        // index 6 sits inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_roulette"},
            new int[] {6},
            new int[] {R.layout.view_base_toolbar_roulette});
        // Views with no expressions are found by id and given fixed slots 7 to 19, matching the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_avatar_container, 7);
        sViewsWithIds.put(R.id.iv_avatar_stub, 8);
        sViewsWithIds.put(R.id.view_circle, 9);
        sViewsWithIds.put(R.id.fl_ftf_logo, 10);
        sViewsWithIds.put(R.id.iv_ftf_woman, 11);
        sViewsWithIds.put(R.id.iv_ftf_man, 12);
        sViewsWithIds.put(R.id.lav_hearts, 13);
        sViewsWithIds.put(R.id.tv_ftf_title, 14);
        sViewsWithIds.put(R.id.tv_ftf_text, 15);
        sViewsWithIds.put(R.id.tv_tap_to_start, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.tab_roulette, 18);
        sViewsWithIds.put(R.id.tab_face_to_face, 19);
    }
    // listeners
    private final View.OnClickListener mCallback155;

    public FragmentChatRouletteAndFtfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array from the inflated tree, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentChatRouletteAndFtfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the toolbar binding and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Clears the tag of the root and of each view that later gets a bound value or a listener,
        // once the views have been collected into the array.
        this.clBase.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.llFtfData.setTag(null);
        this.mcvTabs.setTag(null);
        this.rbAvatar.setTag(null);
        // Makes the toolbar binding a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass writes every view, including
        // the back-image click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings (0x7e, 0x72, 0x4a, 0x46,
                // 0x42, 0x40), so it forces every value to be reread; this assigns rather than
                // ORs, so any narrower pending bits are replaced.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included toolbar still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 282 is accepted, as the view model; any other id returns false, so the
        // caller can tell it does not belong to this layout.
        if (282 == variableId) {
            setViewModel((ChatRouletteAndFTFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatRouletteAndFTFViewModel ViewModel) {
        // Registers the new view model under observable slot 1, so its change notifications reach
        // onFieldChange and set the matching dirty bits.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so replacing the view model rereads all
            // dependent values; with null the reads are skipped, leaving false flags, a null
            // avatar and the face-to-face back image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observable slot; true means a dirty bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ChatRouletteAndFTFViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings; the toolbar's own values
                    // are refreshed by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id reported by the view model to one dirty bit: 0 (any property) to 0x2,
     * 227 to 0x4, 264 to 0x8, 219 to 0x10 and 74 to 0x20; other ids return false and leave the
     * views as they are.
     */
    private boolean onChangeViewModel(ChatRouletteAndFTFViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    // Bit 0x4 feeds only the 0x46 mask, which rereads the selected tab.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    // Bit 0x8 feeds only the 0x4a mask, which rereads the user avatar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    // Bit 0x10 feeds only the 0x72 mask, which rereads the enabled flags for the
                    // tab card.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    // Bit 0x20 also feeds only the 0x72 mask.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRouletteEnabled = false;
        java.lang.String viewModelUserAvatar = null;
        boolean viewModelFtfEnabled = false;
        com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel viewModel = mViewModel;
        boolean viewModelSelectedTabViewModelSelectedTabROULETTE = false;
        com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel.TabState viewModelSelectedTab = null;
        boolean viewModelRouletteEnabledViewModelFtfEnabledBooleanFalse = false;
        android.graphics.drawable.Drawable ivBackAndroidDrawablePicRouletteBackIvBackAndroidDrawablePicFtfBack = null;
        boolean viewModelSelectedTabViewModelSelectedTabFACE_TO_FACE = false;

        // 0x7e covers every view-model bit plus the full-rebind bit; when only 0x1 is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: if only id 219 fires, the bits are 0x10; 0x10 & 0x72 is nonzero, so the
            // enabled flags are reread, while 0x10 & 0x4a and 0x10 & 0x46 are zero, so the avatar
            // and the tab views keep their last values.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rouletteEnabled
                        viewModelRouletteEnabled = viewModel.isRouletteEnabled();
                    }
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelRouletteEnabled) {
                            // Records the branch in the local copy: 0x100 when roulette is
                            // enabled, 0x80 otherwise, which includes a null view model.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    // The avatar is reread for bits 0x2, 0x8 or 0x40.
                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatar = viewModel.getUserAvatar();
                    }
            }


            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }


                    // Enum constants are compared by identity; a null view model or a null tab
                    // leaves both results false.
                    if (viewModelSelectedTab != null) {
                        // read viewModel.selectedTab == ChatRouletteAndFTFViewModel.TabState.ROULETTE
                        viewModelSelectedTabViewModelSelectedTabROULETTE = (viewModelSelectedTab) == (com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel.TabState.ROULETTE);
                        // read viewModel.selectedTab == ChatRouletteAndFTFViewModel.TabState.FACE_TO_FACE
                        viewModelSelectedTabViewModelSelectedTabFACE_TO_FACE = (viewModelSelectedTab) == (com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel.TabState.FACE_TO_FACE);
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    // 0x400 marks the ROULETTE branch and 0x200 the other; the drawable chosen
                    // next is pic_roulette_back only for ROULETTE, so a null tab or FACE_TO_FACE
                    // both get pic_ftf_back.
                    if(viewModelSelectedTabViewModelSelectedTabROULETTE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.selectedTab == ChatRouletteAndFTFViewModel.TabState.ROULETTE ? @drawable/pic_roulette_back : @drawable/pic_ftf_back
                    ivBackAndroidDrawablePicRouletteBackIvBackAndroidDrawablePicFtfBack = viewModelSelectedTabViewModelSelectedTabROULETTE ? AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.pic_roulette_back) : AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.pic_ftf_back);
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                // isFTFEnabled is called only when roulette was found enabled, because 0x100 is
                // set only in that case.
                if (viewModel != null) {
                    // read viewModel.isFTFEnabled()
                    viewModelFtfEnabled = viewModel.isFTFEnabled();
                }
        }
        // The tab card shows only when both flags are enabled: roulette true with face-to-face
        // false gives false, and roulette false skips the second read and also gives false.
        if ((dirtyFlags & 0x72L) != 0) {

            // read viewModel.rouletteEnabled ? viewModel.isFTFEnabled() : false
            viewModelRouletteEnabledViewModelFtfEnabledBooleanFalse = viewModelRouletteEnabled ? viewModelFtfEnabled : false;
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Besides the URL, the adapter receives the view model and the placeholder image view.
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivAvatar, viewModelUserAvatar, viewModel, this.ivAvatarStub);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on a full rebind, after
            // construction or invalidateAll.
            this.ivBack.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBack, ivBackAndroidDrawablePicRouletteBackIvBackAndroidDrawablePicFtfBack);
            // The face-to-face panel and the avatar ripple follow the tab; when the tab is null,
            // both get false.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.llFtfData, viewModelSelectedTabViewModelSelectedTabFACE_TO_FACE);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.rbAvatar, viewModelSelectedTabViewModelSelectedTabROULETTE);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mcvTabs, viewModelRouletteEnabledViewModelFtfEnabledBooleanFalse);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Bits 0x2 and 0x40 push the current view model, possibly null, into the toolbar
            // binding.
            this.toolbar.setViewModel(viewModel);
        }
        // Runs after the view model is handed over, so the toolbar's pending bindings see the new
        // value in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Only source id 1 is created, so it is not checked; the field is read once into a local so
     * the null check and the call use the same reference, and a tap with no view model does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTapClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
