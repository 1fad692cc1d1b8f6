/*
 * Binds the chat roulette searching screen to a ChatRouletteSearchingViewModel. Unlike a plain
 * setter, setViewModel registers the model for observation. Its property changes then arrive in
 * onChangeViewModel as per-property dirty bits: contact found, own avatar, partner avatar and
 * partner name. executeBindings takes the bits and re-reads only the getters whose mask matches.
 * It then updates visibility, avatar images, the partner name and the toolbar. Two click listeners
 * forward to onAccept and onNext.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityChatRouletteSearchingBindingImpl extends ActivityChatRouletteSearchingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 to 10 from the layout, 11 for the included toolbar, and 12 to 16 for
        // views that have only an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_roulette_searching"},
            new int[] {11},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_roulette_searching});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_avatar_container, 12);
        sViewsWithIds.put(R.id.iv_avatar_stub, 13);
        sViewsWithIds.put(R.id.view_circle, 14);
        sViewsWithIds.put(R.id.iv_partner_avatar_stub, 15);
        sViewsWithIds.put(R.id.view_partner_circle, 16);
    }
    /**
     * Listener ids 1 and 2 feed the sourceId switch; the field suffixes differ.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public ActivityChatRouletteSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatRouletteSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields are tracked: 0 is the toolbar binding and 1 is the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            , (com.tellavan.dating.databinding.ViewBaseToolbarRouletteSearchingBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Only views that carried binding tags are cleared. Slots 12 to 16 were found by id and
        // never had one.
        this.btnAccept.setTag(null);
        this.clBase.setTag(null);
        this.flPartnerAvatarContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivPartnerAvatar.setTag(null);
        this.rbAvatar.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvName.setTag(null);
        this.tvNext.setTag(null);
        this.tvSearching.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit, and every mask in executeBindings includes it,
                // so a full invalidate re-reads and reapplies everything.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel ViewModel) {
        // Listens to the new model under local field 1 (and stops listening to the previous one),
        // so its property notifications reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the source, and fieldId is the property id that the source reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarRouletteSearchingBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarRouletteSearchingBinding Toolbar, int fieldId) {
        // any property of the included toolbar changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 (any property) sets 0x2, the same bit as replacing the model, so every getter is
     * re-read. Ids 38, 181, 186 and 195 set one bit each for a single property.
     */
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isContactFound
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // ownAvatar
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // partnerAvatar
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // partnerName
        else if (fieldId == 195) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel viewModel = mViewModel;
        java.lang.String viewModelOwnAvatar = null;
        boolean viewModelIsContactFound = false;
        java.lang.String viewModelPartnerName = null;
        boolean viewModelIsContactFoundInv = false;
        java.lang.String viewModelPartnerAvatar = null;

        // Mask 0x4a is 0x40, 0x08 and 0x02: a full rebind, an ownAvatar change or a new model. For
        // example, an isContactFound change alone (0x4) skips this read.
        if ((dirtyFlags & 0x4aL) != 0) {



                // A null model leaves the defaults: null strings and isContactFound false. So the
                // inverted flag is true and the searching state shows.
                if (viewModel != null) {
                    // read viewModel.ownAvatar
                    viewModelOwnAvatar = viewModel.getOwnAvatar();
                }
        }
        // Mask 0x46 covers a full rebind, a new model or an isContactFound change. The inverse is
        // computed here so that the two groups of views always take opposite visibility.
        if ((dirtyFlags & 0x46L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isContactFound
                    viewModelIsContactFound = viewModel.isContactFound();
                }


                // read !viewModel.isContactFound
                viewModelIsContactFoundInv = !viewModelIsContactFound;
        }
        // Mask 0x62 adds the partnerName bit 0x20.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.partnerName
                    viewModelPartnerName = viewModel.getPartnerName();
                }
        }
        // Mask 0x52 adds the partnerAvatar bit 0x10.
        if ((dirtyFlags & 0x52L) != 0) {



                if (viewModel != null) {
                    // read viewModel.partnerAvatar
                    viewModelPartnerAvatar = viewModel.getPartnerAvatar();
                }
        }

        // Contact found shows accept, partner avatar, name and next, and hides the ripple,
        // searching text and warning; contact not found does the reverse.
        if ((dirtyFlags & 0x46L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.btnAccept, viewModelIsContactFound);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flPartnerAvatarContainer, viewModelIsContactFound);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.rbAvatar, viewModelIsContactFoundInv);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvName, viewModelIsContactFound);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvNext, viewModelIsContactFound);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvSearching, viewModelIsContactFoundInv);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvWarning, viewModelIsContactFoundInv);
        }
        // Listeners and the back image are set only on a full rebind, because none of them depend
        // on the model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAccept.setOnClickListener(mCallback149);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBack, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBack.getContext(), R.drawable.pic_roulette_back));
            this.tvNext.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The view model and the stub image view are passed to the adapter along with the URL.
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivAvatar, viewModelOwnAvatar, viewModel, this.ivAvatarStub);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivPartnerAvatar, viewModelPartnerAvatar, viewModel, this.ivPartnerAvatarStub);
        }
        // Mask 0x42: the toolbar gets the model on a full rebind or when the model is replaced,
        // not on single-property changes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPartnerName);
        }
        // Flushes the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the accept button (onAccept) and 2 is the next text (onNext). A null model
        // makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAccept();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isContactFound
        flag 3 (0x8L): viewModel.ownAvatar
        flag 4 (0x10L): viewModel.partnerAvatar
        flag 5 (0x20L): viewModel.partnerName
        flag 6 (0x40L): null
    flag mapping end*/
}
