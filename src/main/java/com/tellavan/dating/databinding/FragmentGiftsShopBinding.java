/*
 * Gives typed access to the views of the fragment_gifts_shop layout and holds one bindable
 * variable, a GiftsShopBottomSheetViewModel. Instances come from the static inflate and bind
 * factories, which pass the layout id to the data binding library. A concrete subclass implements
 * setViewModel and supplies the sixteen views through the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.customrecyclers.GiftsGridRecyclerView;
import com.tellavan.dating.viewmodels_new.GiftsShopBottomSheetViewModel;

/**
 * The only variable is the view model, so this class has no toolbar handler setter, unlike the two
 * feed bindings.
 */
public abstract class FragmentGiftsShopBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clSelectedGift;

  @NonNull
  public final FrameLayout flGiftsData;

  @NonNull
  public final FrameLayout flSelectedGiftData;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSelectedGift;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llConfirmationCheck;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final GiftsGridRecyclerView rvGifts;

  @NonNull
  public final SwitchCompat swShowConfirmation;

  @NonNull
  public final TextView tvCrystalsCount;

  @NonNull
  public final TextView tvSelectedGiftPrice;

  @NonNull
  public final TextView tvShowProfile;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewTopTip;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected GiftsShopBottomSheetViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order. Several share a type (two
   * FrameLayouts, two AppCompatImageViews, two LinearLayouts, two ConstraintLayouts, four
   * TextViews), so a subclass that swaps two of them still compiles but stores the wrong view.
   */
  protected FragmentGiftsShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, ConstraintLayout clSelectedGift, FrameLayout flGiftsData,
      FrameLayout flSelectedGiftData, AppCompatImageView ivClose,
      AppCompatImageView ivSelectedGift, LinearLayout llBase, LinearLayout llConfirmationCheck,
      ConstraintLayout llToolbar, GiftsGridRecyclerView rvGifts, SwitchCompat swShowConfirmation,
      TextView tvCrystalsCount, TextView tvSelectedGiftPrice, TextView tvShowProfile,
      TextView tvToolbarTitle, View viewTopTip) {
    // _localFieldCount is passed unchanged to the superclass before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clSelectedGift = clSelectedGift;
    this.flGiftsData = flGiftsData;
    this.flSelectedGiftData = flSelectedGiftData;
    this.ivClose = ivClose;
    this.ivSelectedGift = ivSelectedGift;
    this.llBase = llBase;
    this.llConfirmationCheck = llConfirmationCheck;
    this.llToolbar = llToolbar;
    this.rvGifts = rvGifts;
    this.swShowConfirmation = swShowConfirmation;
    this.tvCrystalsCount = tvCrystalsCount;
    this.tvSelectedGiftPrice = tvSelectedGiftPrice;
    this.tvShowProfile = tvShowProfile;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewTopTip = viewTopTip;
  }

  /**
   * The subclass defines what setting the view model does to the views; this class only keeps the
   * field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable GiftsShopBottomSheetViewModel viewModel);

  @Nullable
  public GiftsShopBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. root supplies the layout parameters, and
   * attachToRoot decides whether the new views are added to it.
   */
  @NonNull
  public static FragmentGiftsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory here passes R.layout.fragment_gifts_shop, so the returned object always wraps
   * that layout.
   */
  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentGiftsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsShopBinding>inflateInternal(inflater, R.layout.fragment_gifts_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentGiftsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentGiftsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsShopBinding>inflateInternal(inflater, R.layout.fragment_gifts_shop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_gifts_shop instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FragmentGiftsShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentGiftsShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type, with fragment_gifts_shop as the
    // expected layout.
    return (FragmentGiftsShopBinding)bind(component, view, R.layout.fragment_gifts_shop);
  }
}
