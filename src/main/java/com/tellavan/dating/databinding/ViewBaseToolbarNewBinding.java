/*
 * Gives typed access to the view_base_toolbar_new layout: the back arrow and the toolbar are
 * exposed as final fields. Two bindable variables are kept for a subclass to implement: a boolean
 * that hides the back arrow and an IBackViewModel. Static inflate and bind factories create the
 * binding from this layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public abstract class ViewBaseToolbarNewBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A primitive that defaults to false until the subclass's setIsBackHidden runs.
   */
  @Bindable
  protected boolean mIsBackHidden;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected IBackViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * will use.
   */
  protected ViewBaseToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackArrow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete binding decides how the value reaches the views.
   */
  public abstract void setIsBackHidden(boolean isBackHidden);

  public boolean getIsBackHidden() {
    return mIsBackHidden;
  }

  /**
   * Abstract like setIsBackHidden; the subclass stores the model and rebinds.
   */
  public abstract void setViewModel(@Nullable IBackViewModel viewModel);

  @Nullable
  public IBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise it comes back
    // detached.
    return ViewDataBinding.<ViewBaseToolbarNewBinding>inflateInternal(inflater, R.layout.view_base_toolbar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller has to attach the result.
    return ViewDataBinding.<ViewBaseToolbarNewBinding>inflateInternal(inflater, R.layout.view_base_toolbar_new, null, false, component);
  }

  public static ViewBaseToolbarNewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result; the view must come from this layout.
    return (ViewBaseToolbarNewBinding)bind(component, view, R.layout.view_base_toolbar_new);
  }
}
