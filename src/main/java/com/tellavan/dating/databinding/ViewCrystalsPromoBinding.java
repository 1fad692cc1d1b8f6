/*
 * Holds typed references to the views of the view_crystals_promo layout and to the
 * CrystalsShopViewModel bound to it. Its static factories either inflate that layout or attach to
 * a view that is already inflated. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * the layout id to ViewDataBinding.inflateInternal. The bind pair works the same way through
 * bind(component, view, layoutId). A concrete subclass fills the view fields once in its
 * constructor and implements setViewModel, so mViewModel is written there and only read here.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.CrystalsShopViewModel;

public abstract class ViewCrystalsPromoBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout cl250CrystalsPromo;

  @NonNull
  public final FrameLayout flBuy250Promo;

  @NonNull
  public final FrameLayout flPromoPrice;

  @NonNull
  public final AppCompatImageView ivCrossedPromo;

  @NonNull
  public final AppCompatImageView ivPromoGirl;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final ShapeableImageView sivPromoCorner;

  @NonNull
  public final TextView tv250OldPrice;

  @NonNull
  public final TextView tv250PromoBtn;

  @NonNull
  public final TextView tv250PromoTitle;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountTitle2;

  @NonNull
  public final TextView tvDiscountTitle3;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvPromoTimer;

  @NonNull
  public final View viewTopAccent;

  /**
   * Written by the subclass's setViewModel. It is null until a model is set and can be set back to
   * null, since both the getter and the setter are nullable.
   */
  @Bindable
  protected CrystalsShopViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * objects the binding may listen to, and the subclass passes 1 for the view model.
   */
  protected ViewCrystalsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl250CrystalsPromo, FrameLayout flBuy250Promo, FrameLayout flPromoPrice,
      AppCompatImageView ivCrossedPromo, AppCompatImageView ivPromoGirl, LinearLayout llDiscount,
      ShapeableImageView sivPromoCorner, TextView tv250OldPrice, TextView tv250PromoBtn,
      TextView tv250PromoTitle, TextView tvDiscountText, TextView tvDiscountTitle,
      TextView tvDiscountTitle2, TextView tvDiscountTitle3, TextView tvDiscountValue,
      TextView tvPromoTimer, View viewTopAccent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl250CrystalsPromo = cl250CrystalsPromo;
    this.flBuy250Promo = flBuy250Promo;
    this.flPromoPrice = flPromoPrice;
    this.ivCrossedPromo = ivCrossedPromo;
    this.ivPromoGirl = ivPromoGirl;
    this.llDiscount = llDiscount;
    this.sivPromoCorner = sivPromoCorner;
    this.tv250OldPrice = tv250OldPrice;
    this.tv250PromoBtn = tv250PromoBtn;
    this.tv250PromoTitle = tv250PromoTitle;
    this.tvDiscountText = tvDiscountText;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountTitle2 = tvDiscountTitle2;
    this.tvDiscountTitle3 = tvDiscountTitle3;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPromoTimer = tvPromoTimer;
    this.viewTopAccent = viewTopAccent;
  }

  public abstract void setViewModel(@Nullable CrystalsShopViewModel viewModel);

  public @Nullable CrystalsShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCrystalsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrystalsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCrystalsPromoBinding>inflateInternal(inflater, R.layout.view_crystals_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCrystalsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrystalsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCrystalsPromoBinding>inflateInternal(inflater, R.layout.view_crystals_promo, null, false, component);
  }

  public static ViewCrystalsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrystalsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view is the root of an inflation of view_crystals_promo, the
    // layout id passed here.
    return (ViewCrystalsPromoBinding)bind(component, view, R.layout.view_crystals_promo);
  }
}
