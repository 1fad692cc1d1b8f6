/*
 * Gives typed access to the view_base_toolbar_legacy layout: the back arrow and the toolbar are
 * exposed as final fields. Two bindable variables are kept, a boolean that controls the back arrow
 * and an IBackLegacyViewModel. The implementation supplies both setters. Static inflate and bind
 * factories create the binding from this layout, passing DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel;

public abstract class ViewBaseToolbarLegacyBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A primitive that defaults to false until setIsBackHidden is called; getIsBackHidden returns it
   * directly.
   */
  @Bindable
  protected boolean mIsBackHidden;

  /**
   * Null until setViewModel is called on the implementation.
   */
  @Bindable
  protected IBackLegacyViewModel mViewModel;

  /**
   * The implementation passes a local field count of 0, because neither variable is observed for
   * changes.
   */
  protected ViewBaseToolbarLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackArrow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and rebind.
   */
  public abstract void setIsBackHidden(boolean isBackHidden);

  public boolean getIsBackHidden() {
    return mIsBackHidden;
  }

  /**
   * Abstract like setIsBackHidden; the implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IBackLegacyViewModel viewModel);

  @Nullable
  public IBackLegacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise it comes back
    // detached.
    return ViewDataBinding.<ViewBaseToolbarLegacyBinding>inflateInternal(inflater, R.layout.view_base_toolbar_legacy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller has to attach the result.
    return ViewDataBinding.<ViewBaseToolbarLegacyBinding>inflateInternal(inflater, R.layout.view_base_toolbar_legacy, null, false, component);
  }

  public static ViewBaseToolbarLegacyBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result; the view must come from this layout.
    return (ViewBaseToolbarLegacyBinding)bind(component, view, R.layout.view_base_toolbar_legacy);
  }
}
