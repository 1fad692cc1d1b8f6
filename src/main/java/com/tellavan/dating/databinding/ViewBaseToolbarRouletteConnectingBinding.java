/*
 * Declares the binding for the connecting-state roulette toolbar. It exposes the back arrow and
 * the toolbar, and holds a bindable CallRejectHandler in mVM. setVM is left to the concrete
 * subclass. The static inflate and bind methods create instances for
 * R.layout.view_base_toolbar_roulette_connecting, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import unnamed.CallRejectHandler;

public abstract class ViewBaseToolbarRouletteConnectingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVM; getVM only reads it and returns null until a handler is set.
   */
  @Bindable
  protected CallRejectHandler mVM;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observables
   * can be registered.
   */
  protected ViewBaseToolbarRouletteConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackArrow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  public abstract void setVM(@Nullable CallRejectHandler VM);

  @Nullable
  public CallRejectHandler getVM() {
    return mVM;
  }

  @NonNull
  public static ViewBaseToolbarRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewBaseToolbarRouletteConnectingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ViewBaseToolbarRouletteConnectingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_roulette_connecting, null, false, component);
  }

  public static ViewBaseToolbarRouletteConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarRouletteConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id passed selects which binding
    // is created.
    return (ViewBaseToolbarRouletteConnectingBinding)bind(component, view, R.layout.view_base_toolbar_roulette_connecting);
  }
}
