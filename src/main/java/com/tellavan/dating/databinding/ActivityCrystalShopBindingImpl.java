/*
 * Binds a crystal shop screen's views to a CrystalsShopViewModel. It writes prices, the crystal
 * balance, a message text and several visibility states into the views, and it sends taps back to
 * the view model's buy and cancel methods. Property changes arrive through onFieldChange, which
 * turns each observed property id into one bit of mDirtyFlags; setViewModel and invalidateAll set
 * broader bits. executeBindings takes and clears those bits under the object lock, reads only the
 * view-model values whose bits are set, derives combined visibility flags, and updates only the
 * affected views before running the two included layouts' bindings. Eleven click listeners share
 * one dispatch method keyed by a source id.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.viewmodels_new.CrystalsShopViewModel;

/**
 * Implementing OnClickListener.Listener lets every listener object created in the constructor
 * forward its tap to _internalCallbackOnClick together with its own source id.
 */
public class ActivityCrystalShopBindingImpl extends ActivityCrystalShopBinding implements OnClickListener.Listener {

    /**
     * Describes which slots of the mapped bindings array hold included layouts instead of plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 62 matches the array length passed to mapBindings. Slots 38 and 39 receive the
        // included bindings, and slots 40 to 61 receive the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // The view at slot 8 hosts the two includes. The promo layout's binding goes to slot 38
        // and the offer layout's to slot 39, matching the casts of bindings[38] and bindings[39]
        // in the private constructor.
        sIncludes.setIncludes(8, new String[]{"view_crystals_promo", "view_crystals_offer"}, new int[]{38, 39}, new int[]{com.tellavan.dating.R.layout.view_crystals_promo, com.tellavan.dating.R.layout.view_crystals_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor casts. For example, pb_loading lands in slot 61
        // and is passed as the ProgressBar, and guideline lands in slot 41 and is passed as the
        // Guideline.
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_need_top_up, 40);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 41);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_crystals, 42);
        sViewsWithIds.put(com.tellavan.dating.R.id.cl_shop_title, 43);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_title, 44);
        sViewsWithIds.put(com.tellavan.dating.R.id.sv_shop, 45);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystals, 46);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_texts_100, 47);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystals2, 48);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_texts_1150, 49);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_1150_old_price, 50);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crossed_promo2, 51);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystals3, 52);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_texts_1250, 53);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crossed_promo3, 54);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystals4, 55);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_texts_7250, 56);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crossed_promo4, 57);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystals5, 58);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_texts_16000, 59);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crossed_promo5, 60);
        sViewsWithIds.put(com.tellavan.dating.R.id.pb_loading, 61);
    }

    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener field wraps this binding with a fixed source id equal to its number minus 29,
     * so mCallback30 carries id 1 and mCallback40 carries id 11. They are created once in the
     * constructor and attached to views only during a full rebind.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated view tree once and fills a 62-slot array with views and
     * included bindings, which the private constructor then hands to the superclass.
     */
    public ActivityCrystalShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private ActivityCrystalShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: the promo include (0), the offer
        // include (1) and the view model (2). These match the cases in onFieldChange and the slot
        // used by updateRegistration in setViewModel.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[36]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (com.tellavan.dating.databinding.ViewCrystalsOfferBinding) bindings[39]
                , (com.tellavan.dating.databinding.ViewCrystalsPromoBinding) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[61]
                , (android.widget.ScrollView) bindings[45]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[44]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[2]
        );
        // Clears the tag each bound view received at inflation for mapping, leaving that tag
        // empty.
        this.cl1150Crystals.setTag(null);
        this.cl16000Crystals.setTag(null);
        this.cl250Crystals.setTag(null);
        this.cl2550Crystals.setTag(null);
        this.cl7250Crystals.setTag(null);
        this.clShop.setTag(null);
        this.crystalsCard.setTag(null);
        this.fl16000OldPrice.setTag(null);
        this.fl2550OldPrice.setTag(null);
        this.fl7250OldPrice.setTag(null);
        this.flBuy1150.setTag(null);
        this.flBuy16000.setTag(null);
        this.flBuy250.setTag(null);
        this.flBuy2550.setTag(null);
        this.flBuy7250.setTag(null);
        this.flProgress.setTag(null);
        // Registers both included bindings as children of this binding, so they are treated as
        // part of it.
        setContainedBinding(this.ilCrystalsOffer);
        setContainedBinding(this.ilCrystalsPromo);
        this.ivAvatarBlurred.setTag(null);
        this.ivClose.setTag(null);
        this.llShop.setTag(null);
        this.llVideoCallMessage.setTag(null);
        this.tv1150Btn.setTag(null);
        this.tv1150OldPrice.setTag(null);
        this.tv1150Title.setTag(null);
        this.tv16000Btn.setTag(null);
        this.tv16000OldPrice.setTag(null);
        this.tv16000Title.setTag(null);
        this.tv250Btn.setTag(null);
        this.tv250Title.setTag(null);
        this.tv2550Btn.setTag(null);
        this.tv2550OldPrice.setTag(null);
        this.tv2550Title.setTag(null);
        this.tv7250Btn.setTag(null);
        this.tv7250OldPrice.setTag(null);
        this.tv7250Title.setTag(null);
        this.tvCrystalsCount.setTag(null);
        this.tvNoCrystalsMsg.setTag(null);
        this.viewLoading.setTag(null);
        this.viewOverlay.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tellavan.dating.generated.callback.OnClickListener(this, 10);
        mCallback30 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.tellavan.dating.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.tellavan.dating.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.tellavan.dating.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.tellavan.dating.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.tellavan.dating.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        // Runs after the listeners exist because the first pass attaches them. It overwrites the
        // all-ones initial value of mDirtyFlags with 0x400000 and schedules that first full pass.
        invalidateAll();
    }

    /**
     * Turns a property-change id from the view model into one dirty bit and returns true so the
     * base class schedules a rebind. Ids not listed return false and cause no work. Each bit
     * reappears in executeBindings inside the masks that decide which getters are re-read.
     */
    private boolean onChangeViewModel(CrystalsShopViewModel ViewModel, int fieldId) {
        // A whole-object notification sets 0x4, the same bit setViewModel uses. Every read mask in
        // executeBindings contains 0x4, so all view-model values are read again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit, which drops any pending bits. This loses nothing
        // because 0x400000 is part of every mask in executeBindings. It is also the only bit that
        // re-attaches listeners and rewrites the fixed titles.
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        // The includes are invalidated as well, so a full rebind also recomputes everything inside
        // them.
        ilCrystalsPromo.invalidateAll();
        ilCrystalsOffer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each include. Pending work in either
            // include counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilCrystalsPromo.hasPendingBindings()) {
            return true;
        }
        if (ilCrystalsOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 282 is the only one this binding accepts. Any other id returns false and
        // changes nothing, so a caller can tell that the variable does not belong to this layout.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.CrystalsShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrystalsShopViewModel ViewModel) {
        // Moves observation in local slot 2 to the new view model, so its property changes reach
        // onChangeViewModel. Passing null only stops observing.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in every read mask, so all view-model values are re-read. Listeners and
            // titles are not rewritten, because that block checks only 0x400000.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel variable (id 282) changed.
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both includes, so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilCrystalsPromo.setLifecycleOwner(lifecycleOwner);
        ilCrystalsOffer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field slots counted in the constructor. Slot 2 is filled
        // by setViewModel, and the include slots use the two small handlers below.
        switch (localFieldId) {
            case 0 :
                return onChangeIlCrystalsPromo((com.tellavan.dating.databinding.ViewCrystalsPromoBinding) object, fieldId);
            case 1 :
                return onChangeIlCrystalsOffer((com.tellavan.dating.databinding.ViewCrystalsOfferBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CrystalsShopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlCrystalsPromo(com.tellavan.dating.databinding.ViewCrystalsPromoBinding ilCrystalsPromo, int fieldId) {
        // Bits 0x1 and 0x2 are tested by no mask in executeBindings. They only mark this binding
        // dirty, and the includes' own values are applied by executeBindingsOn at the end of the
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlCrystalsOffer(com.tellavan.dating.databinding.ViewCrystalsOfferBinding ilCrystalsOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped by this one. The high branch bits
        // added below exist only in the local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        com.tellavan.dating.viewmodels_new.CrystalsShopViewModel viewModel = mViewModel;
        boolean notFromActiveCall = false;
        boolean pricesLoaded = false;
        boolean notPricesLoaded = false;
        java.lang.String crystals2550Price = null;
        java.lang.String noCrystalsMsgText = null;
        boolean notFromMainOffer = false;
        int btnGravity = 0;
        java.lang.String crystals7250Price = null;
        java.lang.String partnerAvatar = null;
        boolean fromVideoCall = false;
        java.lang.String crystalsOld1150Price = null;
        java.lang.String crystals1150Price = null;
        java.lang.String crystalsOld7250Price = null;
        java.lang.String crystalsOld2550Price = null;
        java.lang.String crystalsCount = null;
        java.lang.String crystals16000Price = null;
        java.lang.String crystals250Price = null;
        java.lang.String crystalsOld16000Price = null;
        boolean loading = false;
        boolean notFromTimerOrBtnClick = false;
        boolean loaderEnabled = false;

        // Mask 0x7ffffc covers every view-model bit from 0x4 to 0x400000 and leaves out the
        // include bits 0x1 and 0x2. A pass caused only by an include therefore reads nothing from
        // the view model.
        if ((dirtyFlags & 0x7ffffcL) != 0) {
            // Each read is gated by its own property bit plus 0x4 and 0x400000. For example,
            // 0x410004 equals 0x10000 | 0x4 | 0x400000.
            if ((dirtyFlags & 0x410004L) != 0) {
                // With no view model the string stays null, so the matching text view is set to
                // null text later.
                if (viewModel != null) {
                    // read viewModel.crystals2550Price
                    crystals2550Price = viewModel.getCrystals2550Price();
                }
            }
            if ((dirtyFlags & 0x440004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystals7250Price
                    crystals7250Price = viewModel.getCrystals7250Price();
                }
            }
            if ((dirtyFlags & 0x40000cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.partnerAvatar
                    partnerAvatar = viewModel.getPartnerAvatar();
                }
            }
            // Besides reading the value, this records the branch taken: 0x4000000 for true and
            // 0x2000000 for false. Only the true bit makes the second stage read
            // fromTimerOrBtnClick.
            if ((dirtyFlags & 0x400114L) != 0) {
                    // read viewModel.fromVideoCall
                    fromVideoCall = viewModel != null ? viewModel.isFromVideoCall() : false;
                if((dirtyFlags & 0x400114L) != 0) {
                    if(fromVideoCall) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // The value read here is the fallback for showLoading, used whenever the loader branch
            // bit 0x80000000 is not set.
            if ((dirtyFlags & 0x600004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.isLoading();
                }
            }
            // A true fromGift picks the gifts_not_enough_crystals string, and a false one (or a
            // null view model) picks crystals_shop_call_title. Both strings are read from
            // tvNoCrystalsMsg's resources.
            if ((dirtyFlags & 0x400204L) != 0) {
                    // read viewModel.fromGift
                    boolean fromGift = viewModel != null ? viewModel.isFromGift() : false;
                if((dirtyFlags & 0x400204L) != 0) {
                    if(fromGift) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read fromGift ? tvNoCrystalsMsg.getResources().getString(R.string.gifts_not_enough_crystals) : tvNoCrystalsMsg.getResources().getString(R.string.crystals_shop_call_title)
                    noCrystalsMsgText = ((fromGift) ? (tvNoCrystalsMsg.getResources().getString(R.string.gifts_not_enough_crystals)) : (tvNoCrystalsMsg.getResources().getString(R.string.crystals_shop_call_title)));
            }
            // One flag drives two outputs. For example, fromMainOffer true gives Gravity.CENTER
            // and notFromMainOffer false, while false gives BOTTOM | CENTER_HORIZONTAL and
            // notFromMainOffer true.
            if ((dirtyFlags & 0x401004L) != 0) {
                    // read viewModel.fromMainOffer
                    boolean fromMainOffer = viewModel != null ? viewModel.isFromMainOffer() : false;
                if((dirtyFlags & 0x401004L) != 0) {
                    if(fromMainOffer) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read !fromMainOffer
                    notFromMainOffer = !fromMainOffer;
                    // read fromMainOffer ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                    btnGravity = ((fromMainOffer) ? (android.view.Gravity.CENTER) : (android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
            }
            if ((dirtyFlags & 0x404004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystals1150Price
                    crystals1150Price = viewModel.getCrystals1150Price();
                }
            }
            // A null view model counts as not from an active call. The branch bit 0x400000000
            // (true case) lets the second stage read loaderEnabled and record the loader bits.
            // 0x200000000 records the other case.
            if ((dirtyFlags & 0x4000e4L) != 0) {
                    // read !viewModel.fromActiveCall
                    notFromActiveCall = !(viewModel != null ? viewModel.isFromActiveCall() : false);
                if((dirtyFlags & 0x4000e4L) != 0) {
                    if(notFromActiveCall) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x420004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsOld7250Price
                    crystalsOld7250Price = viewModel.getCrystalsOld7250Price();
                }
            }
            if ((dirtyFlags & 0x408004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsOld2550Price
                    crystalsOld2550Price = viewModel.getCrystalsOld2550Price();
                }
            }
            if ((dirtyFlags & 0x400404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsCount
                    crystalsCount = viewModel.getCrystalsCount();
                }
            }
            if ((dirtyFlags & 0x500004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystals16000Price
                    crystals16000Price = viewModel.getCrystals16000Price();
                }
            }
            if ((dirtyFlags & 0x400804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystals250Price
                    crystals250Price = viewModel.getCrystals250Price();
                }
            }
            // Records 0x40000000 when prices are not loaded (null view model included) and
            // 0x20000000 when they are. The first bit is one of the conditions for reading
            // loaderEnabled below.
            if ((dirtyFlags & 0x6000c4L) != 0) {
                    // read viewModel.pricesLoaded
                    pricesLoaded = viewModel != null ? viewModel.isPricesLoaded() : false;
                    // read !pricesLoaded
                    notPricesLoaded = !pricesLoaded;
                if((dirtyFlags & 0x6000c4L) != 0) {
                    if(notPricesLoaded) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x480004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsOld16000Price
                    crystalsOld16000Price = viewModel.getCrystalsOld16000Price();
                }
            }
            if ((dirtyFlags & 0x402004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crystalsOld1150Price
                    crystalsOld1150Price = viewModel.getCrystalsOld1150Price();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x444000000L) != 0) {
            // This second stage runs only if a first-stage branch bit asked for more: 0x4000000
            // (from a video call), 0x40000000 (prices not loaded) or 0x400000000 (not from an
            // active call). Values it does not read stay false.
            if ((dirtyFlags & 0x4000000L) != 0) {
                    // read !viewModel.fromTimerOrBtnClick
                    notFromTimerOrBtnClick = !(viewModel != null ? viewModel.isFromTimerOrBtnClick() : false);
            }
            // loaderEnabled is read when prices are not loaded or the screen is not from an active
            // call. Otherwise it stays false, which is enough because both of its uses below are
            // guarded by those same cases.
            if ((dirtyFlags & 0x440000000L) != 0) {
                    // read viewModel.loaderEnabled
                    loaderEnabled = viewModel != null ? viewModel.isLoaderEnabled() : false;
                // The loader branch is recorded only in the not-from-active-call case. 0x800000
                // (loader disabled) later makes showCrystalsCard re-read isPricesLoaded, and
                // 0x1000000 marks the enabled case.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (loaderEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // read viewModel.fromVideoCall && !fromTimerOrBtnClick
        boolean showVideoCallMessage = (dirtyFlags & 0x400114L) != 0 ? (fromVideoCall ? notFromTimerOrBtnClick : false) : false;
        // Equals !pricesLoaded && loaderEnabled. For example, pricesLoaded false and loaderEnabled
        // true give true and record 0x100000000. Any other combination records 0x80000000, which
        // lets showLoading re-read isLoading.
        boolean showLoaderWithoutPrices = false;
        if ((dirtyFlags & 0x6000c4L) != 0) {
                // read !pricesLoaded && loaderEnabled
                showLoaderWithoutPrices = notPricesLoaded ? loaderEnabled : false;
            if ((dirtyFlags & 0x6000c4L) != 0) {
                if (showLoaderWithoutPrices) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // viewModel.loading is re-read when the loader branch was not taken
        boolean showLoading = (dirtyFlags & 0x80000000L) != 0 && viewModel != null ? viewModel.isLoading() : loading;
        // viewModel.pricesLoaded is re-read when the loader is disabled
        boolean showCrystalsCard = (dirtyFlags & 0x800000L) != 0 && viewModel != null ? viewModel.isPricesLoaded() : pricesLoaded;
        // The progress frame shows when the loader is shown without prices or when loading is
        // true. For example, pricesLoaded true and loading true give true through the second
        // operand.
        boolean showProgress = (dirtyFlags & 0x6000c4L) != 0 ? (showLoaderWithoutPrices ? true : showLoading) : false;
        // The overlay needs notFromActiveCall and then either loaderEnabled or a visible crystals
        // card. For example, not from an active call with the loader disabled and prices loaded
        // gives showCrystalsCard true, so the overlay is true. From an active call it is always
        // false.
        boolean showOverlay = (dirtyFlags & 0x4000e4L) != 0
                ? (notFromActiveCall ? ((dirtyFlags & 0x400000000L) != 0 ? (loaderEnabled ? true : showCrystalsCard) : false) : false)
                : false;
        // When fromMainOffer changes, the 1150 row and three old-price frames get notFromMainOffer
        // as their visibility flag, and the 16000, 2550 and 7250 button texts get the gravity
        // chosen above.
        if ((dirtyFlags & 0x401004L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.cl1150Crystals, notFromMainOffer);
            GeneralBindingsAdapters.setVisibility(this.fl16000OldPrice, notFromMainOffer);
            GeneralBindingsAdapters.setVisibility(this.fl2550OldPrice, notFromMainOffer);
            GeneralBindingsAdapters.setVisibility(this.fl7250OldPrice, notFromMainOffer);
            this.tv16000Btn.setGravity(btnGravity);
            this.tv2550Btn.setGravity(btnGravity);
            this.tv7250Btn.setGravity(btnGravity);
        }
        // Runs only on a full invalidation (0x400000) because these values never change
        // afterwards. Each row container and its buy frame get separate listeners that reach the
        // same purchase method.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.cl1150Crystals.setOnClickListener(this.mCallback33);
            this.cl16000Crystals.setOnClickListener(this.mCallback39);
            this.cl250Crystals.setOnClickListener(this.mCallback31);
            this.cl2550Crystals.setOnClickListener(this.mCallback35);
            this.cl7250Crystals.setOnClickListener(this.mCallback37);
            this.flBuy1150.setOnClickListener(this.mCallback34);
            this.flBuy16000.setOnClickListener(this.mCallback40);
            this.flBuy250.setOnClickListener(this.mCallback32);
            this.flBuy2550.setOnClickListener(this.mCallback36);
            this.flBuy7250.setOnClickListener(this.mCallback38);
            this.ivClose.setOnClickListener(this.mCallback30);
            // Each title formats a fixed crystal count into the crystals_count_with_separator
            // string from the view's own resources.
            TextViewBindingAdapter.setText(this.tv1150Title, tv1150Title.getResources().getString(R.string.crystals_count_with_separator, 1150));
            TextViewBindingAdapter.setText(this.tv16000Title, tv16000Title.getResources().getString(R.string.crystals_count_with_separator, 16000));
            TextViewBindingAdapter.setText(this.tv250Title, tv250Title.getResources().getString(R.string.crystals_count_with_separator, 250));
            TextViewBindingAdapter.setText(this.tv2550Title, tv2550Title.getResources().getString(R.string.crystals_count_with_separator, 2550));
            TextViewBindingAdapter.setText(this.tv7250Title, tv7250Title.getResources().getString(R.string.crystals_count_with_separator, 7250));
        }
        // The card's visibility follows showCrystalsCard, which equals pricesLoaded unless the
        // loader-disabled path re-read it.
        if ((dirtyFlags & 0x400084L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.crystalsCard, showCrystalsCard);
        }
        if ((dirtyFlags & 0x6000c4L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.flProgress, showProgress);
        }
        // Both includes receive the same view model whenever it is replaced or the binding is
        // fully invalidated, so their own bindings read the same source.
        if ((dirtyFlags & 0x400004L) != 0) {
            this.ilCrystalsOffer.setViewModel(viewModel);
            this.ilCrystalsPromo.setViewModel(viewModel);
        }
        // Loads partnerAvatar through the project's blurred-image adapter. A null view model
        // passes a null URL.
        if ((dirtyFlags & 0x40000cL) != 0) {
            GeneralBindingsAdapters.blurredMaxUrl(this.ivAvatarBlurred, partnerAvatar);
        }
        if ((dirtyFlags & 0x400014L) != 0) {
            // The avatar's visibility depends only on fromVideoCall, while its image depends on
            // the separate partnerAvatar bit.
            GeneralBindingsAdapters.setVisibility(this.ivAvatarBlurred, fromVideoCall);
        }
        if ((dirtyFlags & 0x400114L) != 0) {
            // For example, fromVideoCall true and fromTimerOrBtnClick false show the message.
            // fromVideoCall false yields false without fromTimerOrBtnClick ever being read.
            GeneralBindingsAdapters.setVisibility(this.llVideoCallMessage, showVideoCallMessage);
        }
        if ((dirtyFlags & 0x404004L) != 0) {
            // Each price text below is written only when its own bit, 0x4 or 0x400000 is set. A
            // null view model writes null text.
            TextViewBindingAdapter.setText(this.tv1150Btn, crystals1150Price);
        }
        if ((dirtyFlags & 0x402004L) != 0) {
            TextViewBindingAdapter.setText(this.tv1150OldPrice, crystalsOld1150Price);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            TextViewBindingAdapter.setText(this.tv16000Btn, crystals16000Price);
        }
        if ((dirtyFlags & 0x480004L) != 0) {
            TextViewBindingAdapter.setText(this.tv16000OldPrice, crystalsOld16000Price);
        }
        if ((dirtyFlags & 0x400804L) != 0) {
            TextViewBindingAdapter.setText(this.tv250Btn, crystals250Price);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            TextViewBindingAdapter.setText(this.tv2550Btn, crystals2550Price);
        }
        if ((dirtyFlags & 0x408004L) != 0) {
            TextViewBindingAdapter.setText(this.tv2550OldPrice, crystalsOld2550Price);
        }
        if ((dirtyFlags & 0x440004L) != 0) {
            TextViewBindingAdapter.setText(this.tv7250Btn, crystals7250Price);
        }
        if ((dirtyFlags & 0x420004L) != 0) {
            TextViewBindingAdapter.setText(this.tv7250OldPrice, crystalsOld7250Price);
        }
        if ((dirtyFlags & 0x400404L) != 0) {
            // The balance is shown as the view model gives it, already as a string.
            TextViewBindingAdapter.setText(this.tvCrystalsCount, crystalsCount);
        }
        if ((dirtyFlags & 0x400204L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoCrystalsMsg, noCrystalsMsgText);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // Gated by 0x600004, so the loading view updates on loading changes, view model swaps
            // and full rebinds.
            GeneralBindingsAdapters.setVisibility(this.viewLoading, showLoading);
        }
        if ((dirtyFlags & 0x4000e4L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.viewOverlay, showOverlay);
        }
        // The includes' pending bindings run after this binding's own, so they see the view model
        // passed to them above in the same pass.
        executeBindingsOn(ilCrystalsPromo);
        executeBindingsOn(ilCrystalsOffer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CrystalsShopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is copied to a local before the switch so the null check and the call use
        // the same instance. Taps with no view model set are ignored. Source id 1 cancels, and the
        // pairs 2 and 3, 4 and 5, 6 and 7, 8 and 9, and 10 and 11 buy 250, 1150, 2550, 7250 and
        // 16000 crystals.
        switch(sourceId) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy16000Crystals();
                }
                break;
            }
            // Id 1 is the listener attached to ivClose, so a tap on it calls onCancel.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy250Crystals();
                }
                break;
            }
            // Id 2 comes from the 250 row container and id 3 from its buy frame, so both start the
            // same purchase.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy250Crystals();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy7250Crystals();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy16000Crystals();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy7250Crystals();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy2550Crystals();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy2550Crystals();
                }
                break;
            }
            // Ids 4 and 5 come from the 1150 row container and its buy frame.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy1150Crystals();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuy1150Crystals();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
