/*
 * Binds the crystals offer card to a CrystalsShopViewModel. The card's visibility follows
 * fromMainOffer, and four labels show the old price, the current price, the discount and the timer
 * strings. Taps on the card and on its buy frame both call onBuy1150Crystals. Each property has
 * its own dirty bit, so executeBindings, after taking and clearing the mask under the lock,
 * rereads and resets only the views whose property, the model itself, or a full invalidation is
 * flagged.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * Implements the callback Listener so both click callbacks route into _internalCallbackOnClick
 * with their source id.
 */
public class ViewCrystalsOfferBindingImpl extends ViewCrystalsOfferBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views listed here fixed slots 6 through 12 so mapBindings fills them by view
        // id; slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_orange, 6);
        sViewsWithIds.put(R.id.iv_offer_chest, 7);
        sViewsWithIds.put(R.id.ll_discount, 8);
        sViewsWithIds.put(R.id.tv_off, 9);
        sViewsWithIds.put(R.id.tv_main_offer_title, 10);
        sViewsWithIds.put(R.id.fl_promo_price, 11);
        sViewsWithIds.put(R.id.iv_crossed_promo, 12);
    }
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback165;

    public ViewCrystalsOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewCrystalsOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 card root, 1 discount, 2 timer, 3 buy frame, 4 old price and 5 price; the
        // remaining slots come from the id map above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Only the six tag-located views have their binding tags cleared; the id-mapped views are
        // left as they are.
        this.clMainOffer.setTag(null);
        this.flBuyMainOffer.setTag(null);
        this.tv1150OldPrice.setTag(null);
        this.tv1150Price.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPromoTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // executeBindings attaches id 1 to clMainOffer and id 2 to flBuyMainOffer, and
        // _internalCallbackOnClick switches on those ids.
        mCallback165 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x40, which lies in every mask of
        // executeBindings, so the first pass sets every bound view and both listeners.
        invalidateAll();
    }

    /**
     * Bits: 0x1 model swap or all properties, 0x2 fromMainOffer, 0x4 discount string, 0x8 time
     * string, 0x10 old price, 0x20 price, and 0x40 full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 282, the viewModel, is accepted; any other id returns false. A wrong type
     * throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.CrystalsShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.CrystalsShopViewModel ViewModel) {
        // Moves the slot-0 change registration to the new model, or drops it when null, so that
        // its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.CrystalsShopViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each known property's field id to its own bit, so one change refreshes one view. Id 0
     * raises the model bit, which forces all values to be reread. Unknown ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.CrystalsShopViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.fromMainOffer
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.mainOfferDiscountString
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.mainOfferTimeString
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.crystalsOld1150Price
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.crystals1150Price
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a property change during this pass sets
        // new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fromMainOffer = false;
        com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;
        java.lang.String mainOfferTimeString = null;
        java.lang.String crystals1150Price = null;
        java.lang.String crystalsOld1150Price = null;
        java.lang.String mainOfferDiscountString = null;

        // 0x7f is the union of all seven bits. Each inner mask is 0x40|0x1 plus one property bit;
        // for example, 0x49 adds 0x8 for the timer.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a mainOfferTimeString change gives 0x8, and only 0x49 shares that bit, so
            // only the timer text is read and set while the other labels and the card visibility
            // stay untouched.
            if ((dirtyFlags & 0x49L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mainOfferTimeString
                    mainOfferTimeString = viewModel.getMainOfferTimeString();
                }
            }

            // With no model, fromMainOffer stays false and false is passed for the card's
            // visibility; the text values likewise stay null.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromMainOffer
                        fromMainOffer = viewModel.isFromMainOffer();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.crystalsOld1150Price
                        crystalsOld1150Price = viewModel.getCrystalsOld1150Price();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.crystals1150Price
                        crystals1150Price = viewModel.getCrystals1150Price();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mainOfferDiscountString
                        mainOfferDiscountString = viewModel.getMainOfferDiscountString();
                    }
            }
        }
        // Listeners are attached only on full invalidation, since both callback objects are
        // created once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clMainOffer.setOnClickListener(mCallback165);
            this.flBuyMainOffer.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.clMainOffer, fromMainOffer);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1150OldPrice, crystalsOld1150Price);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1150Price, crystals1150Price);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, mainOfferDiscountString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoTimer, mainOfferTimeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the card and id 2 from the buy frame, and both call
        // onBuy1150Crystals, only when a model is set. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBuy1150Crystals();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBuy1150Crystals();
                }
                break;
            }
        }
    }
}
