/*
 * Declares the thirteen view fields and the bindable CrystalsShopViewModel for the crystals offer
 * layout, and leaves setViewModel to a subclass that refreshes the views. The static inflate and
 * bind helpers all pass R.layout.view_crystals_offer to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.CrystalsShopViewModel;

public abstract class ViewCrystalsOfferBinding extends ShortNameViewDataBinding {
    /**
     * Root view of the layout; the subclass sets its visibility from fromMainOffer and makes it a
     * click target for the purchase.
     */
    @NonNull
    public final ConstraintLayout clMainOffer;
    /**
     * Second click target, which triggers the same purchase call as clMainOffer.
     */
    @NonNull
    public final FrameLayout flBuyMainOffer;
    /**
     * This and the other views the subclass only locates by id (ivCrossedPromo, ivOfferChest,
     * llDiscount, tvMainOfferTitle, tvOff, viewTopOrange) get no bound values and are left to code
     * holding the binding.
     */
    @NonNull
    public final FrameLayout flPromoPrice;
    @NonNull
    public final AppCompatImageView ivCrossedPromo;
    @NonNull
    public final ImageView ivOfferChest;
    @NonNull
    public final LinearLayout llDiscount;
    /**
     * The subclass fills this with crystalsOld1150Price from the view model.
     */
    @NonNull
    public final TextView tv1150OldPrice;
    /**
     * The subclass fills this with crystals1150Price from the view model.
     */
    @NonNull
    public final TextView tv1150Price;
    /**
     * The subclass fills this with mainOfferDiscountString from the view model.
     */
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMainOfferTitle;
    @NonNull
    public final TextView tvOff;
    /**
     * The subclass fills this with mainOfferTimeString from the view model.
     */
    @NonNull
    public final TextView tvPromoTimer;
    @NonNull
    public final View viewTopOrange;
    /**
     * Set only through the subclass setViewModel, which also registers it for change events so
     * that property changes reach the views.
     */
    @Bindable
    protected CrystalsShopViewModel mViewModel;

    /**
     * The view parameters arrive in the same order as the fields. _localFieldCount is the number
     * of observable slots, and the subclass passes 1.
     */
    protected ViewCrystalsOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMainOffer, FrameLayout flBuyMainOffer, FrameLayout flPromoPrice,
            AppCompatImageView ivCrossedPromo, ImageView ivOfferChest, LinearLayout llDiscount,
            TextView tv1150OldPrice, TextView tv1150Price, TextView tvDiscount,
            TextView tvMainOfferTitle, TextView tvOff, TextView tvPromoTimer, View viewTopOrange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainOffer = clMainOffer;
        this.flBuyMainOffer = flBuyMainOffer;
        this.flPromoPrice = flPromoPrice;
        this.ivCrossedPromo = ivCrossedPromo;
        this.ivOfferChest = ivOfferChest;
        this.llDiscount = llDiscount;
        this.tv1150OldPrice = tv1150OldPrice;
        this.tv1150Price = tv1150Price;
        this.tvDiscount = tvDiscount;
        this.tvMainOfferTitle = tvMainOfferTitle;
        this.tvOff = tvOff;
        this.tvPromoTimer = tvPromoTimer;
        this.viewTopOrange = viewTopOrange;
    }

    public abstract void setViewModel(@Nullable CrystalsShopViewModel viewModel);

    @Nullable
    public CrystalsShopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; root may be null when not
     * attaching.
     */
    @NonNull
    public static ViewCrystalsOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCrystalsOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCrystalsOfferBinding>inflateInternal(inflater, R.layout.view_crystals_offer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewCrystalsOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCrystalsOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCrystalsOfferBinding>inflateInternal(inflater, R.layout.view_crystals_offer, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_crystals_offer instead of inflating a new one.
     */
    @NonNull
    public static ViewCrystalsOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCrystalsOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ViewCrystalsOfferBinding>bind(component, view, R.layout.view_crystals_offer);
    }

}
