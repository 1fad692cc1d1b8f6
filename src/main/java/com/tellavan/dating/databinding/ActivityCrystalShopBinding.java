/*
 * Holds a typed reference to each view of the activity_crystal_shop layout, two nested bindings
 * and a bindable CrystalsShopViewModel slot. A subclass passes the view objects in through the
 * protected constructor and implements setViewModel, while getViewModel only returns the stored
 * field. The static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.CrystalsShopViewModel;

/**
 * Abstract because setViewModel has no body here; callers get instances from the static inflate
 * and bind methods rather than the constructor.
 */
public abstract class ActivityCrystalShopBinding extends ShortNameViewDataBinding {

  /**
   * The five cl fields from here to cl7250Crystals differ only by the number in their names: 1150,
   * 16000, 250, 2550 and 7250. Each number also appears in a flBuy frame and in tv…Btn and
   * tv…Title texts further down. Adding an entry therefore means a new field, a new constructor
   * parameter and a new assignment, each at the matching position.
   */
  @NonNull
  public final ConstraintLayout cl1150Crystals;

  @NonNull
  public final ConstraintLayout cl16000Crystals;

  @NonNull
  public final ConstraintLayout cl250Crystals;

  @NonNull
  public final ConstraintLayout cl2550Crystals;

  @NonNull
  public final ConstraintLayout cl7250Crystals;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clShopTitle;

  @NonNull
  public final CardView crystalsCard;

  /**
   * Old-price frames and their tv…OldPrice texts exist only for 1150, 16000, 2550 and 7250. The
   * 250 entry has no old-price pair, so code that walks all five amounts can't assume one.
   */
  @NonNull
  public final FrameLayout fl1150OldPrice;

  @NonNull
  public final FrameLayout fl16000OldPrice;

  @NonNull
  public final FrameLayout fl2550OldPrice;

  @NonNull
  public final FrameLayout fl7250OldPrice;

  /**
   * One buy frame exists for each of the five amounts, including 250.
   */
  @NonNull
  public final FrameLayout flBuy1150;

  @NonNull
  public final FrameLayout flBuy16000;

  @NonNull
  public final FrameLayout flBuy250;

  @NonNull
  public final FrameLayout flBuy2550;

  @NonNull
  public final FrameLayout flBuy7250;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final Guideline guideline;

  /**
   * These two fields hold binding objects, not views, so their inner views are reached through the
   * fields of those bindings.
   */
  @NonNull
  public final ViewCrystalsOfferBinding ilCrystalsOffer;

  @NonNull
  public final ViewCrystalsPromoBinding ilCrystalsPromo;

  @NonNull
  public final AppCompatImageView ivAvatarBlurred;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The crossed-promo images are numbered 2 to 5, with no ivCrossedPromo1, while the crystal
   * images run from an unnumbered ivCrystals through ivCrystals5.
   */
  @NonNull
  public final AppCompatImageView ivCrossedPromo2;

  @NonNull
  public final AppCompatImageView ivCrossedPromo3;

  @NonNull
  public final AppCompatImageView ivCrossedPromo4;

  @NonNull
  public final AppCompatImageView ivCrossedPromo5;

  @NonNull
  public final AppCompatImageView ivCrystals;

  @NonNull
  public final AppCompatImageView ivCrystals2;

  @NonNull
  public final AppCompatImageView ivCrystals3;

  @NonNull
  public final AppCompatImageView ivCrystals4;

  @NonNull
  public final AppCompatImageView ivCrystals5;

  @NonNull
  public final LinearLayout llCrystals;

  @NonNull
  public final LinearLayout llShop;

  /**
   * The llTexts suffixes are 100, 1150, 1250, 16000 and 7250, which do not line up one-to-one with
   * the amounts on the cl, flBuy and tv fields (those use 250 and 2550 in place of 100 and 1250).
   */
  @NonNull
  public final LinearLayout llTexts100;

  @NonNull
  public final LinearLayout llTexts1150;

  @NonNull
  public final LinearLayout llTexts1250;

  @NonNull
  public final LinearLayout llTexts16000;

  @NonNull
  public final LinearLayout llTexts7250;

  @NonNull
  public final LinearLayout llVideoCallMessage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svShop;

  @NonNull
  public final TextView tv1150Btn;

  @NonNull
  public final TextView tv1150OldPrice;

  @NonNull
  public final TextView tv1150Title;

  @NonNull
  public final TextView tv16000Btn;

  @NonNull
  public final TextView tv16000OldPrice;

  @NonNull
  public final TextView tv16000Title;

  @NonNull
  public final TextView tv250Btn;

  @NonNull
  public final TextView tv250Title;

  @NonNull
  public final TextView tv2550Btn;

  @NonNull
  public final TextView tv2550OldPrice;

  @NonNull
  public final TextView tv2550Title;

  @NonNull
  public final TextView tv7250Btn;

  @NonNull
  public final TextView tv7250OldPrice;

  @NonNull
  public final TextView tv7250Title;

  @NonNull
  public final TextView tvCrystalsCount;

  @NonNull
  public final TextView tvNeedTopUp;

  @NonNull
  public final TextView tvNoCrystalsMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View references with no widget subtype, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewOverlay;

  @Bindable
  protected CrystalsShopViewModel mViewModel;

  /**
   * Each parameter after _localFieldCount maps to the field of the same name, in declaration
   * order. A caller that swaps two parameters of the same type (for example two TextViews)
   * compiles fine but wires the wrong view to the field.
   */
  protected ActivityCrystalShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1150Crystals, ConstraintLayout cl16000Crystals,
      ConstraintLayout cl250Crystals, ConstraintLayout cl2550Crystals,
      ConstraintLayout cl7250Crystals, ConstraintLayout clShop, ConstraintLayout clShopTitle,
      CardView crystalsCard, FrameLayout fl1150OldPrice, FrameLayout fl16000OldPrice,
      FrameLayout fl2550OldPrice, FrameLayout fl7250OldPrice, FrameLayout flBuy1150,
      FrameLayout flBuy16000, FrameLayout flBuy250, FrameLayout flBuy2550, FrameLayout flBuy7250,
      FrameLayout flProgress, Guideline guideline, ViewCrystalsOfferBinding ilCrystalsOffer,
      ViewCrystalsPromoBinding ilCrystalsPromo, AppCompatImageView ivAvatarBlurred,
      AppCompatImageView ivClose, AppCompatImageView ivCrossedPromo2,
      AppCompatImageView ivCrossedPromo3, AppCompatImageView ivCrossedPromo4,
      AppCompatImageView ivCrossedPromo5, AppCompatImageView ivCrystals,
      AppCompatImageView ivCrystals2, AppCompatImageView ivCrystals3,
      AppCompatImageView ivCrystals4, AppCompatImageView ivCrystals5, LinearLayout llCrystals,
      LinearLayout llShop, LinearLayout llTexts100, LinearLayout llTexts1150,
      LinearLayout llTexts1250, LinearLayout llTexts16000, LinearLayout llTexts7250,
      LinearLayout llVideoCallMessage, ProgressBar pbLoading, ScrollView svShop, TextView tv1150Btn,
      TextView tv1150OldPrice, TextView tv1150Title, TextView tv16000Btn,
      TextView tv16000OldPrice, TextView tv16000Title, TextView tv250Btn, TextView tv250Title,
      TextView tv2550Btn, TextView tv2550OldPrice, TextView tv2550Title, TextView tv7250Btn,
      TextView tv7250OldPrice, TextView tv7250Title, TextView tvCrystalsCount,
      TextView tvNeedTopUp, TextView tvNoCrystalsMsg, TextView tvTitle, View viewLoading,
      View viewOverlay) {
    // Root view, component and local field count go to the superclass before any field is set, and
    // the fields are final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1150Crystals = cl1150Crystals;
    this.cl16000Crystals = cl16000Crystals;
    this.cl250Crystals = cl250Crystals;
    this.cl2550Crystals = cl2550Crystals;
    this.cl7250Crystals = cl7250Crystals;
    this.clShop = clShop;
    this.clShopTitle = clShopTitle;
    this.crystalsCard = crystalsCard;
    this.fl1150OldPrice = fl1150OldPrice;
    this.fl16000OldPrice = fl16000OldPrice;
    this.fl2550OldPrice = fl2550OldPrice;
    this.fl7250OldPrice = fl7250OldPrice;
    this.flBuy1150 = flBuy1150;
    this.flBuy16000 = flBuy16000;
    this.flBuy250 = flBuy250;
    this.flBuy2550 = flBuy2550;
    this.flBuy7250 = flBuy7250;
    this.flProgress = flProgress;
    this.guideline = guideline;
    this.ilCrystalsOffer = ilCrystalsOffer;
    this.ilCrystalsPromo = ilCrystalsPromo;
    this.ivAvatarBlurred = ivAvatarBlurred;
    this.ivClose = ivClose;
    this.ivCrossedPromo2 = ivCrossedPromo2;
    this.ivCrossedPromo3 = ivCrossedPromo3;
    this.ivCrossedPromo4 = ivCrossedPromo4;
    this.ivCrossedPromo5 = ivCrossedPromo5;
    this.ivCrystals = ivCrystals;
    this.ivCrystals2 = ivCrystals2;
    this.ivCrystals3 = ivCrystals3;
    this.ivCrystals4 = ivCrystals4;
    this.ivCrystals5 = ivCrystals5;
    this.llCrystals = llCrystals;
    this.llShop = llShop;
    this.llTexts100 = llTexts100;
    this.llTexts1150 = llTexts1150;
    this.llTexts1250 = llTexts1250;
    this.llTexts16000 = llTexts16000;
    this.llTexts7250 = llTexts7250;
    this.llVideoCallMessage = llVideoCallMessage;
    this.pbLoading = pbLoading;
    this.svShop = svShop;
    this.tv1150Btn = tv1150Btn;
    this.tv1150OldPrice = tv1150OldPrice;
    this.tv1150Title = tv1150Title;
    this.tv16000Btn = tv16000Btn;
    this.tv16000OldPrice = tv16000OldPrice;
    this.tv16000Title = tv16000Title;
    this.tv250Btn = tv250Btn;
    this.tv250Title = tv250Title;
    this.tv2550Btn = tv2550Btn;
    this.tv2550OldPrice = tv2550OldPrice;
    this.tv2550Title = tv2550Title;
    this.tv7250Btn = tv7250Btn;
    this.tv7250OldPrice = tv7250OldPrice;
    this.tv7250Title = tv7250Title;
    this.tvCrystalsCount = tvCrystalsCount;
    this.tvNeedTopUp = tvNeedTopUp;
    this.tvNoCrystalsMsg = tvNoCrystalsMsg;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
    this.viewOverlay = viewOverlay;
  }

  /**
   * The only abstract member; the implementation is expected to store the model in mViewModel so
   * getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable CrystalsShopViewModel viewModel);

  @Nullable
  public CrystalsShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root and attaches it only when attachToParent is true, using the default binding
   * component.
   */
  @NonNull
  public static ActivityCrystalShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; every inflate path ends in this call or the
   * one below with R.layout.activity_crystal_shop.
   */
  @Deprecated
  @NonNull
  public static ActivityCrystalShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrystalShopBinding>inflateInternal(inflater, R.layout.activity_crystal_shop, root, attachToParent, component);
  }

  /**
   * Variant with no parent, forwarding through the component overload below.
   */
  @NonNull
  public static ActivityCrystalShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrystalShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned layout is not attached to any parent and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityCrystalShopBinding>inflateInternal(inflater, R.layout.activity_crystal_shop, null, false, component);
  }

  /**
   * Wraps an existing view from activity_crystal_shop instead of inflating a new one.
   */
  public static ActivityCrystalShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrystalShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call is given the layout id, and its result is cast to this type.
    return (ActivityCrystalShopBinding)bind(component, view, R.layout.activity_crystal_shop);
  }
}
