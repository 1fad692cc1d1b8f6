/*
 * Declares the view handles and entry points for the toolbar_reg_photo_with_close layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * the library's lookup by the same id. The result is always a concrete subclass. That subclass
 * fills the three final view fields through the constructor and implements setViewModel, while
 * getViewModel reads back the ToolbarHandler stored in mViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarRegPhotoWithCloseBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel runs; the subclass skips the close-click call while it is null.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount goes to the
   * superclass unchanged.
   */
  protected ToolbarRegPhotoWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivClose, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ToolbarRegPhotoWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRegPhotoWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarRegPhotoWithCloseBinding>inflateInternal(inflater, R.layout.toolbar_reg_photo_with_close, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static ToolbarRegPhotoWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarRegPhotoWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarRegPhotoWithCloseBinding>inflateInternal(inflater, R.layout.toolbar_reg_photo_with_close, null, false, component);
  }

  /**
   * The view must be the root of an inflated toolbar_reg_photo_with_close layout, because the
   * lookup is keyed by that layout id.
   */
  public static ToolbarRegPhotoWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRegPhotoWithCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarRegPhotoWithCloseBinding)bind(component, view, R.layout.toolbar_reg_photo_with_close);
  }
}
