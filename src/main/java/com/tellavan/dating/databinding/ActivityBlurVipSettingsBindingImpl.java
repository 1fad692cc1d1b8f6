/*
 * Binds the VIP settings screen layout (a root FrameLayout, four buttons, an included toolbar, a
 * back image and a progress bar) to a toolbar handler and a TryVipSettingsAction view model. The
 * constructor looks up the views and wires four click listeners, each with its own id, and each
 * one routes back into _internalCallbackOnClick. Setters and toolbar changes OR bits into
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits
 * and applies only the matching work. The view model is only read at click time.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityBlurVipSettingsBindingImpl extends ActivityBlurVipSettingsBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout; stays null-safe for code that reads it generically.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total: slots 0 to 4 and 5 come from the layout, and 6 and 7 come
        // from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root view (slot 0) includes the toolbar layout, and its binding lands in slot 5 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"taboo_toolbar"},
            new int[] {5},
            new int[] {R.layout.taboo_toolbar});
        // Views that have an id but no binding expression still get fixed slots, so the
        // constructor can cast bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurBackImage, 6);
        sViewsWithIds.put(R.id.prBarMain, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Four prebuilt click listeners, created once so each full rebind can reattach the same
     * objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    /**
     * mapBindings walks the root's view tree into an eight-slot array, and the private constructor
     * below casts each slot to its view type.
     */
    public ActivityBlurVipSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlurVipSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is tracked, the included toolbar as field 0, which is why onFieldChange
        // only knows case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.appCmpBtnAccount.setTag(null);
        this.appCmpBtnContactUs.setTag(null);
        this.appCmpBtnRestore.setTag(null);
        this.appCmpBtnTermsAndConditions.setTag(null);
        // Registers the toolbar binding as a child, so its changes reach onFieldChange and it
        // rebinds along with this one.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only bit 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits set earlier are dropped and only 0x8 (the full-rebind
     * bit) remains; the toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included toolbar still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 256 and 282 select the toolbar handler and the view model. Any other id returns
     * false, so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // toolbarHandler
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        // viewModel
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.TryVipSettingsAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2; executeBindings then passes the handler down to the toolbar binding.
     */
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * The view model is not registered for observation, so changes inside it never mark this
     * binding dirty. Only replacing the reference sets bit 0x4.
     */
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.TryVipSettingsAction ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included toolbar registered by setContainedBinding, and any other
     * field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any property of the toolbar changed. Returning true marks this binding as
     * needing a rebind.
     */
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding IlToolbar, int fieldId) {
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
     * Copies the flags and zeroes them under one lock, so a change that arrives during binding
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.TryVipSettingsAction viewModel = mViewModel;
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.appCmpBtnAccount.setOnClickListener(mCallback151);
            this.appCmpBtnContactUs.setOnClickListener(mCallback153);
            this.appCmpBtnRestore.setOnClickListener(mCallback152);
            this.appCmpBtnTermsAndConditions.setOnClickListener(mCallback154);
        }
        // Mask 0xa is 0x8 plus 0x2. The toolbar gets the handler on a full rebind or after
        // setToolbarHandler; a view-model-only change (0x4) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Runs the toolbar's own pending bindings right away, in the same pass.
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the account button, 2 restore, 3 contact us and 4 terms and conditions,
        // matching the listener wiring in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.TryVipSettingsAction viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The field is read once into a local and checked, so a click before setViewModel,
                // or after it is cleared to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAccountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.TryVipSettingsAction viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRestorePurchases();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.TryVipSettingsAction viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactUs();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.TryVipSettingsAction viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTermsAndConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IlToolbar
        flag 1 (0x2L): toolbarHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
