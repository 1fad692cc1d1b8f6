/*
 * Declares the public view fields and factory methods for the toolbar_try_vip_main_with_close
 * layout, with a close icon, a settings icon and a ToolbarHandler view model. The inflate and bind
 * overloads all resolve to one layout id and end in one of two calls:
 * ViewDataBinding.inflateInternal for inflate, and the two-argument bind for bind. The overloads
 * without a component fill in DataBindingUtil's default component. Subclasses supply setViewModel,
 * which must store the handler in mViewModel so that getViewModel returns it.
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

public abstract class ToolbarTryVipMainWithCloseBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * Marked bindable so that a change to it can be announced with notifyPropertyChanged. Null until
   * setViewModel is called.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The three views arrive already cast by the subclass, which takes them from the mapped bindings
   * array.
   */
  protected ToolbarTryVipMainWithCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bellowActionbar, AppCompatImageView ivClose,
      AppCompatImageView ivSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivClose = ivClose;
    this.ivSettings = ivSettings;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarTryVipMainWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipMainWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go through unchanged, so a non-null root also provides
    // layout parameters for the inflated view.
    return ViewDataBinding.<ToolbarTryVipMainWithCloseBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_main_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTryVipMainWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTryVipMainWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ToolbarTryVipMainWithCloseBinding>inflateInternal(inflater, R.layout.toolbar_try_vip_main_with_close, null, false, component);
  }

  public static ToolbarTryVipMainWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTryVipMainWithCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against this layout's id. The result is then cast to this abstract type.
    return (ToolbarTryVipMainWithCloseBinding)bind(component, view, R.layout.toolbar_try_vip_main_with_close);
  }
}
