/*
 * Binds the roulette toolbar's title text, balance text and shop click to a
 * RouletteTitleToolbarModel. setViewModel and the model's change notifications set bits in
 * mDirtyFlags. executeBindings calls the model's getters only for the texts whose bits are set,
 * then applies them. A click on the shop frame goes through mCallback83 to onCrystalShop on
 * whichever model is current at click time.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ViewBaseToolbarRouletteBindingImpl extends ViewBaseToolbarRouletteBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The crystal shop icon is found by its id rather than a binding tag, and it is placed at
        // index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_crystal_shop, 4);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Attached to the shop frame only on full rebinds (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    // holder for state flags.
    private long mDirtyFlags = -1;

    public ViewBaseToolbarRouletteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 toolbar, 1 title text, 2 shop frame, 3 balance text, 4 crystal icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewBaseToolbarRouletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.flOpenShop.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.tvOpenShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so this refreshes both texts and the
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 282 is the only id handled; any other id returns false and is ignored.
        if (282 == variableId) {
            setViewModel((unnamed.RouletteTitleToolbarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.RouletteTitleToolbarModel ViewModel) {
        // Moves the slot-0 observable registration to the new model, so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((unnamed.RouletteTitleToolbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(unnamed.RouletteTitleToolbarModel ViewModel, int fieldId) {
        // Field 0 refreshes both texts as a whole-model change; 253 refreshes only the title (0x2)
        // and 18 only the balance (0x4); any other field returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelBalanceValue = null;
        unnamed.RouletteTitleToolbarModel viewModel = mViewModel;

        // 0xf matches any bit; the getters are called only when a model is set, otherwise both
        // texts stay null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1. Example: a field 18 notification leaves the flags at 0x4,
            // which fails this mask but passes 0xd, so only getBalanceValue is called.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceValue
                        viewModelBalanceValue = viewModel.getBalanceValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full rebind.
            this.flOpenShop.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model set, both this text and the balance text below are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenShop, viewModelBalanceValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.RouletteTitleToolbarModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The model is read at click time; with none set the click does nothing, and sourceId
            // is not checked because only callback 1 exists.
            viewModel.onCrystalShop();
        }
    }
}
