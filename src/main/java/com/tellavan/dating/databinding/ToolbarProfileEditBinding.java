/*
 * Gives typed access to the five views of the toolbar_profile_edit layout, including a second
 * image button, ivReady, next to the back arrow. It also holds the ToolbarHandler view model that
 * an implementing subclass binds. Each static factory goes through the androidx ViewDataBinding
 * helpers, and the overloads without a component argument supply the default binding component.
 * The subclass's setViewModel stores the handler and triggers the rebind that wires both buttons.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarProfileEditBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivReady;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel. It is null until the implementation's setViewModel assigns it.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * Accepts the views already found in the inflated hierarchy, with ivReady placed between
   * ivArrowBack and spWeight in the argument order. The local field count goes to the superclass
   * as given.
   */
  protected ToolbarProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivArrowBack, AppCompatImageView ivReady,
      Space spWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivArrowBack = ivArrowBack;
    this.ivReady = ivReady;
    this.spWeight = spWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the hierarchy is added to root. With it false, root only provides
   * layout parameters and the caller attaches the returned view.
   */
  @NonNull
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProfileEditBinding>inflateInternal(inflater, R.layout.toolbar_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarProfileEditBinding>inflateInternal(inflater, R.layout.toolbar_profile_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from toolbar_profile_edit, using the default binding component,
   * instead of inflating again.
   */
  @NonNull
  public static ToolbarProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarProfileEditBinding)bind(component, view, R.layout.toolbar_profile_edit);
  }
}
