/*
 * Declares the binding for the activity_main_offer_banner layout. Public final fields expose its
 * layouts, images and text views, and a bindable MainOfferBannerViewModel holds the variable whose
 * setter subclasses implement. Static inflate and bind factories build an instance from the layout
 * resource or from an already inflated view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.MainOfferBannerViewModel;

public abstract class ActivityMainOfferBannerBinding extends ShortNameViewDataBinding {

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clPromoPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrossedPromo;

  @NonNull
  public final ImageView ivOfferChest;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llMainOfferBanner;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel runs. The implementation's click handlers and text reads check
   * it for null and skip the model calls while it is null.
   */
  @Bindable
  protected MainOfferBannerViewModel mViewModel;

  /**
   * All fifteen views arrive already located and cast. The constructor only stores them and
   * forwards the root and the observed-field count to the superclass.
   */
  protected ActivityMainOfferBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBase, ConstraintLayout clPromoPrice, ImageView ivClose,
      ImageView ivCrossedPromo, ImageView ivOfferChest, LinearLayout llDiscount,
      LinearLayout llMainOfferBanner, LinearLayout llPrice, TextView tvDiscount,
      TextView tvDiscountPrice, TextView tvOff, TextView tvOldPrice, TextView tvText,
      TextView tvTimer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBase = clBase;
    this.clPromoPrice = clPromoPrice;
    this.ivClose = ivClose;
    this.ivCrossedPromo = ivCrossedPromo;
    this.ivOfferChest = ivOfferChest;
    this.llDiscount = llDiscount;
    this.llMainOfferBanner = llMainOfferBanner;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOff = tvOff;
    this.tvOldPrice = tvOldPrice;
    this.tvText = tvText;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * In ActivityMainOfferBannerBindingImpl this also registers the model for observation, so its
   * property changes mark the matching text views for rebinding.
   */
  public abstract void setViewModel(@Nullable MainOfferBannerViewModel viewModel);

  @Nullable
  public MainOfferBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is also added to root. With false, root only
    // supplies layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainOfferBannerBinding>inflateInternal(inflater, R.layout.activity_main_offer_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and must be attached
    // by the caller.
    return ViewDataBinding.<ActivityMainOfferBannerBinding>inflateInternal(inflater, R.layout.activity_main_offer_banner, null, false, component);
  }

  public static ActivityMainOfferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainOfferBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main_offer_banner.
    return (ActivityMainOfferBannerBinding)bind(component, view, R.layout.activity_main_offer_banner);
  }
}
