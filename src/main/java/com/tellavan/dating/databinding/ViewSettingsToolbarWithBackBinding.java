/*
 * Declares the public face of a data-bound toolbar layout with a back arrow. It holds four view
 * references, two bindable variables with getters (whether the back arrow is hidden, and an
 * IBackViewModel), and static inflate and bind factories. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views. Every factory ends in the data binding
 * library's inflateInternal or bind with the view_settings_toolbar_with_back layout, using the
 * default component when none is given.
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
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public abstract class ViewSettingsToolbarWithBackBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected boolean mIsBackHidden;

  @Bindable
  protected IBackViewModel mViewModel;

  protected ViewSettingsToolbarWithBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackArrow, LinearLayout llBase,
      LinearLayout llToolbar, Toolbar toolbar) {
    // Only the base class is set up and the fields stored here. The subclass passes views it has
    // already looked up, plus the number of observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.llBase = llBase;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setIsBackHidden(boolean isBackHidden);

  public abstract void setViewModel(IBackViewModel viewModel);

  public IBackViewModel getViewModel() {
    // Returns the value last stored by setViewModel, or null before one is set.
    return mViewModel;
  }

  public boolean getIsBackHidden() {
    // Returns the value last stored by setIsBackHidden, false until then.
    return mIsBackHidden;
  }

  @NonNull
  public static ViewSettingsToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ViewSettingsToolbarWithBackBinding>inflateInternal(inflater, R.layout.view_settings_toolbar_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewSettingsToolbarWithBackBinding>inflateInternal(inflater, R.layout.view_settings_toolbar_with_back, null, false, component);
  }

  @NonNull
  public static ViewSettingsToolbarWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsToolbarWithBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast holds only if the view came from
    // view_settings_toolbar_with_back.
    return (ViewSettingsToolbarWithBackBinding)bind(component, view, R.layout.view_settings_toolbar_with_back);
  }
}
