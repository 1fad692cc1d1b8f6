/*
 * Concrete binding for the chat roulette fragment. It maps the inflated views into the base
 * fields, records changed inputs as bits in mDirtyFlags, and on each binding pass applies only the
 * parts whose bits are set. setViewModel and observed property changes OR bits into the mask and
 * request a rebind. executeBindings takes and clears the mask under the lock, writes the avatar,
 * toolbar view model, start-button listener and back drawable as needed, then runs the toolbar's
 * own pending bindings. Taps on the start button go through a generated click callback into
 * _internalCallbackOnClick, which calls onStartClick on the current view model.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;

public class FragmentChatRouletteBindingImpl extends FragmentChatRouletteBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: 0–3 are tagged views, 4 is the included toolbar, and 5–8
        // are views that only have ids. setIncludes says the toolbar include sits inside slot 0,
        // the root, and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_roulette"},
            new int[] {4},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_roulette});
        // Views with an id but no binding expressions still get slots 5–8 so the base class can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.rb_avatar, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_avatar_container, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_avatar_stub, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_circle, 8);
    }
    /**
     * One listener with source id 1, created once in the constructor and reused on every binding
     * pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChatRouletteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the nine-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChatRouletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 must match the slots used in onFieldChange: 0 for the toolbar and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.skyfishjy.library.RippleBackground) bindings[5]
            , (com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnStart.setTag(null);
        this.clBase.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets flag 3 so the first binding pass also wires the once-only listener and drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is still enough for a full refresh,
                // because 0x8 & 0xe = 0x8 and 0x8 & 0xa = 0x8, so the avatar and the toolbar view
                // model are both reapplied.
                mDirtyFlags = 0x8L;
        }
        // The nested toolbar is invalidated too, so it also redraws fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding's own mask is nonzero or the toolbar has work
            // waiting.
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
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.ChatRouletteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.ChatRouletteViewModel ViewModel) {
        // Moves observation in slot 1 to the new object, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside both the 0xe and 0xa masks, so setting a model refreshes the avatar
            // and the toolbar's view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.ChatRouletteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarRouletteBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar. Flag 0x1 matches none of the masks in executeBindings,
        // so such a pass does work only through executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.ChatRouletteViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserAvatar = null;
        com.tellavan.dating.viewmodels_new.ChatRouletteViewModel viewModel = mViewModel;

        // 0xe covers flags 1, 2 and 3. With a null view model the avatar stays null and is still
        // passed to the adapter.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userAvatar
                    viewModelUserAvatar = viewModel.getUserAvatar();
                }
        }
        // Only invalidateAll sets flag 3, so the listener and back drawable are applied only on
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnStart.setOnClickListener(mCallback1);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBack, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.pic_roulette_back));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivAvatar, viewModelUserAvatar, viewModel, this.ivAvatarStub);
        }
        // 0xa covers flags 1 and 3, so the toolbar's view model is reassigned only when the model
        // itself changes or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs unconditionally so the toolbar's own pending changes are applied even when this
        // mask was empty.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tellavan.dating.viewmodels_new.ChatRouletteViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The value is true when a view model is set. With no model, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartClick();
        }
    }

    /**
     * The all-ones start value is replaced with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.userAvatar
        flag 3 (0x8L): null
    flag mapping end*/
}
