/*
 * Declares the views of the view_delete_toolbar_with_close layout (a back arrow, two containers
 * and the toolbar root) along with two bindable inputs, an IBackViewModel and an isBackHidden
 * flag. Subclasses implement both setters and write the protected fields; the getters here only
 * read them. The static inflate and bind overloads fill in the default component when none is
 * given and pass view_delete_toolbar_with_close to the data binding library.
 */
package com.tellavan.dating.databinding;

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
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import unnamed.ShortNameViewDataBinding;

public abstract class ViewDeleteToolbarWithCloseBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IBackViewModel mViewModel;

  /**
   * Starts false by Java default, so the back arrow is treated as shown until setIsBackHidden
   * changes it.
   */
  @Bindable
  protected boolean mIsBackHidden;

  /**
   * The toolbar root and containers arrive already located. _localFieldCount is the number of
   * observed objects the subclass reserves.
   */
  protected ViewDeleteToolbarWithCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackArrow, LinearLayout llBase,
      LinearLayout llToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.llBase = llBase;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IBackViewModel viewModel);

  @Nullable
  public IBackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsBackHidden(boolean isBackHidden);

  public boolean getIsBackHidden() {
    return mIsBackHidden;
  }

  @NonNull
  public static ViewDeleteToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeleteToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variant keeps an explicit component. The overloads above supply
    // DataBindingUtil.getDefaultComponent() and forward here.
    return ViewDataBinding.<ViewDeleteToolbarWithCloseBinding>inflateInternal(inflater, R.layout.view_delete_toolbar_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeleteToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeleteToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewDeleteToolbarWithCloseBinding>inflateInternal(inflater, R.layout.view_delete_toolbar_with_close, null, false, component);
  }

  public static ViewDeleteToolbarWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeleteToolbarWithCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflation of view_delete_toolbar_with_close.
    return (ViewDeleteToolbarWithCloseBinding)bind(component, view, R.layout.view_delete_toolbar_with_close);
  }
}
