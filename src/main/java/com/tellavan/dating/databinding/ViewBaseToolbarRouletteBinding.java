/*
 * Declares the binding for the roulette toolbar layout. It exposes the shop frame, the crystal
 * shop icon, the toolbar and the shop text view, and holds the bindable RouletteTitleToolbarModel.
 * setViewModel is left to the concrete subclass. The static inflate and bind methods create
 * instances for R.layout.view_base_toolbar_roulette, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import unnamed.RouletteTitleToolbarModel;

public abstract class ViewBaseToolbarRouletteBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flOpenShop;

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
  protected RouletteTitleToolbarModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observables
   * can be registered.
   */
  protected ViewBaseToolbarRouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOpenShop, AppCompatImageView ivCrystalShop, Toolbar toolbar,
      TextView tvOpenShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenShop = flOpenShop;
    this.ivCrystalShop = ivCrystalShop;
    this.toolbar = toolbar;
    this.tvOpenShop = tvOpenShop;
  }

  public abstract void setViewModel(@Nullable RouletteTitleToolbarModel viewModel);

  @Nullable
  public RouletteTitleToolbarModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarRouletteBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ViewBaseToolbarRouletteBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette, null, false, component);
  }

  public static ViewBaseToolbarRouletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarRouletteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id passed selects which binding
    // is created, and the cast relies on that match.
    return (ViewBaseToolbarRouletteBinding)bind(component, view, R.layout.view_base_toolbar_roulette);
  }
}
