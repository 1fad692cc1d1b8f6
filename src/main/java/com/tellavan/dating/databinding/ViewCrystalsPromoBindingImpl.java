/*
 * Keeps the crystals promo card in step with a CrystalsShopViewModel. It shows or hides the card,
 * fills the old price, promo price, discount and timer texts, and routes clicks on the card and
 * its buy frame to the model. Setters and model change notifications only OR bits into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later snapshots and clears
 * those bits, reads from the model only the values whose bits are set, and pushes them to the
 * views. The constructor ends with invalidateAll, so the first pass runs with bit 0x80 and also
 * installs the click listeners.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ViewCrystalsPromoBindingImpl extends ViewCrystalsPromoBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that has no bound expression to its slot in the bindings array.
        // Slots 0 to 5 are not listed here; the constructor casts them as the root and the views
        // that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_accent, 6);
        sViewsWithIds.put(R.id.siv_promo_corner, 7);
        sViewsWithIds.put(R.id.ll_discount, 8);
        sViewsWithIds.put(R.id.tv_discount_text, 9);
        sViewsWithIds.put(R.id.iv_promo_girl, 10);
        sViewsWithIds.put(R.id.tv_discount_title3, 11);
        sViewsWithIds.put(R.id.tv_discount_title2, 12);
        sViewsWithIds.put(R.id.tv_discount_title, 13);
        sViewsWithIds.put(R.id.tv_250_promo_title, 14);
        sViewsWithIds.put(R.id.fl_promo_price, 15);
        sViewsWithIds.put(R.id.iv_crossed_promo, 16);
    }
    /**
     * Click listeners created once in the constructor. Each carries a source id, 2 for this one
     * and 1 for mCallback200, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public ViewCrystalsPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16, which is the full range the private constructor
        // reads from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewCrystalsPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, with slot 0 being the view model registered in
        // setViewModel. The casts pass each slot into the base-class field in constructor argument
        // order, so bindings[3] becomes flBuy250Promo and bindings[1] becomes tvDiscountValue.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Drops the binding tags the layout placed on these views, now that the views have been
        // mapped to fields.
        this.cl250CrystalsPromo.setTag(null);
        this.flBuy250Promo.setTag(null);
        this.tv250OldPrice.setTag(null);
        this.tv250PromoBtn.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvPromoTimer.setTag(null);
        // Associates this binding with root so the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback201 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x80. Every mask executeBindings tests includes 0x80, so the first pass
        // fills all texts, sets the card visibility and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 already implies every other update in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The field starts as
            // all ones, so a binding reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the variable id that setViewModel also announces. A value that is not a
        // CrystalsShopViewModel fails the cast with ClassCastException, and any other id returns
        // false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.CrystalsShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.CrystalsShopViewModel ViewModel) {
        // Registers the new model in observer slot 0, replacing any previous one, so that its
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings tests, so a new model refreshes all texts
            // and the card visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Only slot 0 exists, and a true return means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.CrystalsShopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.CrystalsShopViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and marks everything that depends on it. Each
        // other listed id marks one bit; for example, 56 sets 0x8, which only the discount mask
        // 0x89 picks up, so only tvDiscountValue is refreshed. Ids not listed return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoTimerSViewModelGetPromoTimerString = null;
        java.lang.String viewModelCrystals250PromoPrice = null;
        // Read once into a local, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;
        boolean viewModelFromMainOffer = false;
        java.lang.String viewModelCrystals250Price = null;
        java.lang.String promoDiscountViewModelGetCrystalsPromoDiscount = null;
        boolean promo250AvailableViewModelIsPromo250Available = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x87 covers a new model (0x1), fields 209 (0x2) and 88 (0x4), and full invalidation
            // (0x80). A null model leaves promo250Available false.
            if ((dirtyFlags & 0x87L) != 0) {
                    // read viewModel.promo250Available
                    if (viewModel != null) {
                        promo250AvailableViewModelIsPromo250Available = viewModel.isPromo250Available();
                    }
                // Records in the local copy only which branch of the visibility ternary is live:
                // 0x200 when available, 0x100 otherwise. Only 0x200 is tested below, to decide
                // whether fromMainOffer must be read.
                if((dirtyFlags & 0x87L) != 0) {
                    if(promo250AvailableViewModelIsPromo250Available) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.crystalsPromoDiscount
                        promoDiscountViewModelGetCrystalsPromoDiscount = viewModel.getCrystalsPromoDiscount();
                    }
                }

                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.crystals250Price
                        viewModelCrystals250Price = viewModel.getCrystals250Price();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promoTimerString
                        promoTimerSViewModelGetPromoTimerString = viewModel.getPromoTimerString();
                    }
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.crystals250PromoPrice
                        viewModelCrystals250PromoPrice = viewModel.getCrystals250PromoPrice();
                    }
                }
        }

            // Reached only when the promo is available, which also implies a non-null model.
            // fromMainOffer has no dirty bit of its own, so it is re-read only when one of the
            // visibility bits fires.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromMainOffer
                        viewModelFromMainOffer = viewModel.isFromMainOffer();
                    }
                    // read !viewModel.fromMainOffer
                    viewModelFromMainOffer = !viewModelFromMainOffer;
            }

        boolean cl250CrystalsPromoViewModelFromMainOfferViewModelPromo250AvailableBoolean1 = false;
            // Example: promo available and fromMainOffer false gives true, so the card is shown.
            // Promo unavailable gives false whatever fromMainOffer is.
            if ((dirtyFlags & 0x87L) != 0) {

                // read viewModel.promo250Available ? !viewModel.fromMainOffer : false
                cl250CrystalsPromoViewModelFromMainOfferViewModelPromo250AvailableBoolean1 = (promo250AvailableViewModelIsPromo250Available) ? (viewModelFromMainOffer) : (false);
            }
        // Listeners are attached only on the full-invalidation pass, because both are fixed
        // objects that later passes need not touch.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cl250CrystalsPromo.setOnClickListener(mCallback200);
            this.flBuy250Promo.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.cl250CrystalsPromo, cl250CrystalsPromoViewModelFromMainOfferViewModelPromo250AvailableBoolean1);
        }
        // Each text update runs only when its own bit, 0x1 or 0x80 is set. With a null model the
        // value stays null and is passed to setText as is.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv250OldPrice, viewModelCrystals250Price);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv250PromoBtn, viewModelCrystals250PromoPrice);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, promoDiscountViewModelGetCrystalsPromoDiscount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoTimer, promoTimerSViewModelGetPromoTimerString);
        }
    }
    /**
     * Dispatch target for both listeners: source 1 is the card and 2 is the buy frame, and both
     * call onBuy250CrystalsPromo. A click while no model is set does nothing, and other source ids
     * fall through the switch with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBuy250CrystalsPromo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBuy250CrystalsPromo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel field 209, promo visibility
        flag 2 (0x4L): viewModel field 88, promo visibility
        flag 3 (0x8L): viewModel.crystalsPromoDiscount
        flag 4 (0x10L): viewModel.promoTimerString
        flag 5 (0x20L): viewModel.crystals250Price
        flag 6 (0x40L): viewModel.crystals250PromoPrice
        flag 7 (0x80L): null
        flag 8 (0x100L): promo250Available is false
        flag 9 (0x200L): promo250Available is true
    flag mapping end*/
}
