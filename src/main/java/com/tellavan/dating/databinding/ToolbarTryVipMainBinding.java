/*
 * Declares the two view handles of the toolbar_try_vip_main layout, bellowActionbar and ivMenu,
 * and the static methods that inflate or bind it. Every inflate call ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_try_vip_main. bind ends in the library's
 * lookup by the same id and returns the concrete subclass. That subclass receives the resolved
 * views through the protected constructor and implements setViewModel, and getViewModel reads back
 * the ToolbarHandler it stored.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarTryVipMainBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Null until setViewModel stores a handler.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  protected ToolbarTryVipMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivMenu = ivMenu;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with attachToRoot false, the root, if given, only supplies layout
   * parameters.
   */
  @NonNull
  public static ToolbarTryVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTryVipMainBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static ToolbarTryVipMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTryVipMainBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_main, null, false, component);
  }

  public static ToolbarTryVipMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, and the library result is cast to this type.
   */
  @Deprecated
  public static ToolbarTryVipMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarTryVipMainBinding)bind(component, view, R.layout.toolbar_try_vip_main);
  }
}
