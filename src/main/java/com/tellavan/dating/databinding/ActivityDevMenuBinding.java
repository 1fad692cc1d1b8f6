/*
 * Declares typed view handles and a bindable DevMenuViewModel slot for the activity_dev_menu
 * layout. Static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory passes the same layout resource to the data binding library, and the
 * concrete binding for the layout fills the view fields through the protected constructor. Storing
 * and observing the view model is left to that subclass's setDevMenuViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.DevMenuViewModel;

public abstract class ActivityDevMenuBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivDevIcon;

  /**
   * Holds the model last given to setDevMenuViewModel; it stays null until then, so
   * getDevMenuViewModel can return null.
   */
  @Bindable
  protected DevMenuViewModel mDevMenuViewModel;

  /**
   * The view fields are final and set once here, so callers can read them as soon as inflate or
   * bind returns; _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityDevMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout, Guideline guideline, Guideline guideline2, ImageButton ibClose,
      AppCompatImageView ivDevIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ibClose = ibClose;
    this.ivDevIcon = ivDevIcon;
  }

  public abstract void setDevMenuViewModel(@Nullable DevMenuViewModel devMenuViewModel);

  @Nullable
  public DevMenuViewModel getDevMenuViewModel() {
    return mDevMenuViewModel;
  }

  @NonNull
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevMenuBinding>inflateInternal(inflater, R.layout.activity_dev_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and the caller must add it to a window or
    // container itself.
    return ViewDataBinding.<ActivityDevMenuBinding>inflateInternal(inflater, R.layout.activity_dev_menu, null, false, component);
  }

  public static ActivityDevMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the common base type, so it is cast here; the view must come from
    // activity_dev_menu for the cast to match.
    return (ActivityDevMenuBinding)bind(component, view, R.layout.activity_dev_menu);
  }
}
