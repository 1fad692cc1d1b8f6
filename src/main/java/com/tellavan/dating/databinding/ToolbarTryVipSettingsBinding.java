/*
 * Declares the public views and factories for the toolbar_try_vip_settings layout, made up of a
 * menu icon inside a bellow_actionbar container, bound to a ToolbarHandler view model. Every
 * inflate and bind overload uses the one layout id R.layout.toolbar_try_vip_settings. The variants
 * without a component pass DataBindingUtil's default component. setViewModel is left to the
 * subclass, while getViewModel simply returns the protected mViewModel field that the subclass
 * writes.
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

public abstract class ToolbarTryVipSettingsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * Bindable, and null until a view model is set through the subclass.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views come from the subclass constructor, already taken from the mapped bindings array.
   */
  protected ToolbarTryVipSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bellowActionbar, AppCompatImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivMenu = ivMenu;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarTryVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate with the
    // same parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent and returns the binding typed as this class.
    return ViewDataBinding.<ToolbarTryVipSettingsBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTryVipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ToolbarTryVipSettingsBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_settings, null, false, component);
  }

  public static ToolbarTryVipSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTryVipSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (ToolbarTryVipSettingsBinding)bind(component, view, R.layout.toolbar_try_vip_settings);
  }
}
