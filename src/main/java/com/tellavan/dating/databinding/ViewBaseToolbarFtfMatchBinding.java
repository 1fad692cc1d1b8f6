/*
 * Gives typed access to the view_base_toolbar_ftf_match layout: the back-arrow image and the
 * toolbar are exposed as final fields, and a FaceToFaceMatchViewModel slot is kept for a concrete
 * subclass to bind. Callers get an instance from the static inflate or bind factories. All of them
 * end in the data-binding library's inflateInternal or bind calls, using this same layout
 * resource. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;

public abstract class ViewBaseToolbarFtfMatchBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel. It stays null until that call, so
   * getViewModel can return null.
   */
  @Bindable
  protected FaceToFaceMatchViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots. The
   * implementation passes 1, which reserves slot 0 for the view model.
   */
  protected ViewBaseToolbarFtfMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackArrow, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can register the view model for change tracking, mark its dirty
   * bit and schedule a rebind in one step.
   */
  public abstract void setViewModel(@Nullable FaceToFaceMatchViewModel viewModel);

  @Nullable
  public FaceToFaceMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only the four-argument overload takes a
    // caller-supplied component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is only
    // consulted by the inflater and the view comes back detached.
    return ViewDataBinding.<ViewBaseToolbarFtfMatchBinding>inflateInternal(inflater, R.layout.view_base_toolbar_ftf_match, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarFtfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere until the caller adds it.
    return ViewDataBinding.<ViewBaseToolbarFtfMatchBinding>inflateInternal(inflater, R.layout.view_base_toolbar_ftf_match, null, false, component);
  }

  public static ViewBaseToolbarFtfMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarFtfMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast narrows the library's ViewDataBinding
    // result, and the view is expected to come from this same layout.
    return (ViewBaseToolbarFtfMatchBinding)bind(component, view, R.layout.view_base_toolbar_ftf_match);
  }
}
