/*
 * Implements the offer banner binding. It observes the MainOfferBannerViewModel as local field 0
 * and turns its property-change callbacks into bits of mDirtyFlags. On each rebind pass it writes
 * the discount, discounted price, old price and timer strings into their text views, touching only
 * those whose bits are set. Clicks on the banner row and the close image go through two
 * OnClickListener callbacks that route by source id to _internalCallbackOnClick, which calls
 * openCrystalsShop or onClose on the current model. The listeners are attached only on a full
 * rebind, and the constructor triggers the first one.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel;

public class ActivityMainOfferBannerBindingImpl extends ActivityMainOfferBannerBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The eight ids below are views with no bound expression
        // and take slots 7 to 14. Slots 0 to 6 hold the seven bound views whose tags the
        // constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.cl_promo_price, 10);
        sViewsWithIds.put(R.id.iv_crossed_promo, 11);
        sViewsWithIds.put(R.id.iv_offer_chest, 12);
        sViewsWithIds.put(R.id.ll_discount, 13);
        sViewsWithIds.put(R.id.tv_off, 14);
    }
    /**
     * Both listeners are built once in the constructor and reused on every full rebind. The number
     * passed there, 2 for mCallback74 and 1 for mCallback73, is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback73;

    public ActivityMainOfferBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainOfferBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.clBase.setTag(null);
        this.ivClose.setTag(null);
        this.llMainOfferBanner.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Full invalidation sets bit 0x20, so the first pass attaches both click listeners and
        // fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every text mask and the listener check
                // include it.
                mDirtyFlags = 0x20L;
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
        // Only variable id 282 is accepted. Other ids return false and change nothing.
        boolean variableSet = true;
        // 282: viewModel variable id
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel ViewModel) {
        // Registering first means the new model's property changes, and no longer the previous
        // model's, reach onFieldChange as local field 0. A null model just drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all four text masks, so a new model refreshes every text view but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel ViewModel, int fieldId) {
        // Each recognised property id sets one bit, and an unknown id returns false. For example,
        // a timer change (id 147) sets 0x8. Since 0x8 & 0x29 is nonzero, tvTimer is rewritten,
        // while 0x8 & 0x23, 0x25 and 0x31 are all zero, so the other texts are neither re-read nor
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // crystalsOld1150Price
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // crystals1150Price
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mainOfferTimeString
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mainOfferDiscountString
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainOfferDiscountString = null;
        com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel viewModel = mViewModel;
        java.lang.String viewModelCrystals1150Price = null;
        java.lang.String viewModelMainOfferTimeString = null;
        java.lang.String viewModelCrystalsOld1150Price = null;

        // 0x3f covers every bit, so the getters run only when something is dirty, and each getter
        // only when its own mask matches. With a null model the strings stay null and are passed
        // to setText as null.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mainOfferTimeString
                    viewModelMainOfferTimeString = viewModel.getMainOfferTimeString();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsOld1150Price
                    viewModelCrystalsOld1150Price = viewModel.getCrystalsOld1150Price();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystals1150Price
                    viewModelCrystals1150Price = viewModel.getCrystals1150Price();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mainOfferDiscountString
                    viewModelMainOfferDiscountString = viewModel.getMainOfferDiscountString();
                }
            }
        }
        // Only a full rebind (0x20) attaches the listeners. A new model does not need them set
        // again, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback74);
            this.llMainOfferBanner.setOnClickListener(mCallback73);
        }
        // Each setText uses the same mask as the matching read above, so a view is never written
        // with a string that was not fetched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModelMainOfferDiscountString);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, viewModelCrystals1150Price);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, viewModelCrystalsOld1150Price);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelMainOfferTimeString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read into a local, so the null check and the call act on the same object. A
        // null model makes either click do nothing.
        switch (sourceId) {
            case 1: {
                // llMainOfferBanner click
                MainOfferBannerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCrystalsShop();
                }
                break;
            }
            case 2: {
                // ivClose click
                MainOfferBannerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set initially, so a pass before any invalidateAll still treats all views and
     * listeners as dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.crystalsOld1150Price
        flag 2 (0x4L): viewModel.crystals1150Price
        flag 3 (0x8L): viewModel.mainOfferTimeString
        flag 4 (0x10L): viewModel.mainOfferDiscountString
        flag 5 (0x20L): null
    flag mapping end*/
}
