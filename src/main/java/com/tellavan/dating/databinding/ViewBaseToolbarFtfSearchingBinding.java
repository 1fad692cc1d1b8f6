/*
 * Gives typed access to the view_base_toolbar_ftf_searching layout. Five views are exposed as
 * final fields: the open-shop frame and its text, the back arrow, the crystal-shop icon and the
 * toolbar. A FaceToFaceSearchingViewModel slot is kept for the implementation to bind. Static
 * inflate and bind factories create the binding from this single layout resource. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel;

public abstract class ViewBaseToolbarFtfSearchingBinding extends ShortNameViewDataBinding {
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
   * Null until setViewModel is called on the implementation; getViewModel simply returns this
   * field.
   */
  @Bindable
  protected FaceToFaceSearchingViewModel mViewModel;

  /**
   * The implementation passes the views from mapBindings slots 2, 1, 4, 0 and 3 in this parameter
   * order, with a local field count of 1 for the view model.
   */
  protected ViewBaseToolbarFtfSearchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOpenShop, AppCompatImageView ivBackArrow,
      AppCompatImageView ivCrystalShop, Toolbar toolbar, TextView tvOpenShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenShop = flOpenShop;
    this.ivBackArrow = ivBackArrow;
    this.ivCrystalShop = ivCrystalShop;
    this.toolbar = toolbar;
    this.tvOpenShop = tvOpenShop;
  }

  /**
   * Abstract so the implementation can register the view model for change tracking before it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FaceToFaceSearchingViewModel viewModel);

  @Nullable
  public FaceToFaceSearchingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarFtfSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFtfSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise it comes back
    // detached.
    return ViewDataBinding.<ViewBaseToolbarFtfSearchingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_ftf_searching, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarFtfSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFtfSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller has to attach the returned root view.
    return ViewDataBinding.<ViewBaseToolbarFtfSearchingBinding>inflateInternal(inflater, R.layout.view_base_toolbar_ftf_searching, null, false, component);
  }

  public static ViewBaseToolbarFtfSearchingBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarFtfSearchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result; the view must come from this layout for the slots to
    // match.
    return (ViewBaseToolbarFtfSearchingBinding)bind(component, view, R.layout.view_base_toolbar_ftf_searching);
  }
}
