/*
 * Abstract binding for the toolbar_about_test layout. It holds a container row, two image views
 * and a ToolbarHandler view model, and it offers static factories that inflate that layout or bind
 * a view already built from it. Every factory here ends in inflateInternal or the three-argument
 * bind, and each of those calls is keyed by R.layout.toolbar_about_test. The concrete subclass
 * supplies setViewModel and attaches the listeners.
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

public abstract class ToolbarAboutTestBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Protected so the subclass's setViewModel can assign it. It stays null until a view model is
   * set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views arrive already resolved from the view tree. The field count is passed to the
   * superclass unchanged.
   */
  protected ToolbarAboutTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivClose, AppCompatImageView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ToolbarAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAboutTestBinding>inflateInternal(inflater, R.layout.toolbar_about_test, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with a null root and attachToRoot false. The
   * resulting view is not attached anywhere.
   */
  @NonNull
  public static ToolbarAboutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarAboutTestBinding>inflateInternal(inflater, R.layout.toolbar_about_test, null, false, component);
  }

  /**
   * Expects a view whose tree came from toolbar_about_test, and uses the default binding
   * component.
   */
  public static ToolbarAboutTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAboutTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns a general binding, so the result is cast to this
    // type.
    return (ToolbarAboutTestBinding)bind(component, view, R.layout.toolbar_about_test);
  }
}
