/*
 * Binds a banner view model to activity_banner: a title, a subtitle, a view whose visibility
 * follows the banner type, and close and upgrade click handlers. Clicks travel through listener
 * objects that carry a source id back to _internalCallbackOnClick. That method reads mViewModel at
 * click time and calls the matching method on it. No observable slots are registered, so the views
 * change only through setViewModel or invalidateAll, never through the view model's own property
 * changes.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBannerBindingImpl extends ActivityBannerBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top card and the image stub take slots 6 and 7 and are reached by id only.
        sViewsWithIds.put(com.tellavan.dating.R.id.topCard, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.imageContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView5;

    public ActivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange has no registered slot to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.clBanner.setTag(null);
        // Makes this binding the parent of the stub's binding once the stub is inflated.
        this.imageContainer.setContainingBinding(this);
        this.ivClose.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tellavan.dating.ui.view.CustomButton) bindings[5];
        this.mboundView5.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // The ids passed here come back as sourceId: 1 means close and 2 means upgrade.
        mCallback93 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask also covers it, so the texts are
                // refreshed along with the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the only id accepted; any other id returns false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 re-reads the texts and banner type but does not reattach the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubsTitle = null;
        java.lang.Object viewModelBannerType = null;
        boolean viewModelBannerTypeRemoveLimit = false;
        java.lang.String viewModelSubsText = null;
        com.tellavan.dating.model.viewmodel.BannerViewModel viewModel = mViewModel;

        // For example, setViewModel leaves the flags at 0x1: 0x1 & 0x3 is non-zero, so the texts
        // update, but 0x1 & 0x2 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {


                // When the view model is null, both texts stay null and bannerType stays null, so
                // the REMOVE_LIMIT check below is false.
                if (viewModel != null) {
                    // read viewModel.subsTitle
                    viewModelSubsTitle = viewModel.getSubsTitle();
                    // read viewModel.subsText
                    viewModelSubsText = viewModel.getSubsText();
                    // read viewModel.bannerType
                    viewModelBannerType = viewModel.getBannerType();
                }


                // read viewModel.bannerType == BannerType.REMOVE_LIMIT
                viewModelBannerTypeRemoveLimit = (viewModelBannerType) == (unnamed.BannerType.REMOVE_LIMIT);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are set only on a full refresh. They look up mViewModel when clicked,
            // so a later view model needs no new listener.
            this.ivClose.setOnClickListener(mCallback93);
            this.mboundView5.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubsTitle);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView4, viewModelBannerTypeRemoveLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelSubsText);
        }
        // The stub's binding runs only once the stub has been inflated; before that getBinding
        // returns null.
        if (imageContainer.getBinding() != null) {
            executeBindingsOn(imageContainer.getBinding());
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.model.viewmodel.BannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case checks the view model for null first, so a click while no view model is set
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onUpgradeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpgradeClick();
                }
                break;
            }
            case 1: {
                // viewModel.onClose()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Both listener fields are assigned once in the constructor and point back to this binding as
     * their Listener.
     */
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
