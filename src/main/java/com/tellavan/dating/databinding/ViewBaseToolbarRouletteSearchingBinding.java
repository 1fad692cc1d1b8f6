/*
 * Declares the binding for the searching-state roulette toolbar. It exposes the shop frame, the
 * back arrow, the crystal shop icon, the toolbar and the shop text, and holds a bindable
 * RouletteToolbarModel. setViewModel is left to the concrete subclass. The static inflate and bind
 * methods create instances for R.layout.view_base_toolbar_roulette_searching, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import unnamed.RouletteToolbarModel;

public abstract class ViewBaseToolbarRouletteSearchingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flOpenShop;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivCrystalShop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOpenShop;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and returns null until a
   * model is set.
   */
  @Bindable
  protected RouletteToolbarModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observables
   * can be registered.
   */
  protected ViewBaseToolbarRouletteSearchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOpenShop, AppCompatImageView ivBackArrow,
      AppCompatImageView ivCrystalShop, Toolbar toolbar, TextView tvOpenShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenShop = flOpenShop;
    this.ivBackArrow = ivBackArrow;
    this.ivCrystalShop = ivCrystalShop;
    this.toolbar = toolbar;
    this.tvOpenShop = tvOpenShop;
  }

  public abstract void setViewModel(@Nullable RouletteToolbarModel viewModel);

  @Nullable
  public RouletteToolbarModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarRouletteSearchingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette_searching, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ViewBaseToolbarRouletteSearchingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette_searching, null, false, component);
  }

  public static ViewBaseToolbarRouletteSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarRouletteSearchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id passed selects which binding
    // is created, and the cast relies on that match.
    return (ViewBaseToolbarRouletteSearchingBinding)bind(component, view, R.layout.view_base_toolbar_roulette_searching);
  }
}
