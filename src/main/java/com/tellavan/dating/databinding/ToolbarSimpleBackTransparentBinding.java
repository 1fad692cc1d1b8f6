/*
 * Declares the views and factories for the toolbar_simple_back_transparent layout. The fields and
 * their types match the simple back toolbar, and only the layout id given to the library differs.
 * Inflation goes through ViewDataBinding.inflateInternal, and binding goes through the library's
 * lookup keyed by that id. The concrete subclass passes the resolved views into the protected
 * constructor and implements setViewModel, and getViewModel returns whatever handler was last
 * stored.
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

public abstract class ToolbarSimpleBackTransparentBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the handler whose title fills tvTitle and whose onBackClick receives arrow clicks; it is
   * null until set.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * _localFieldCount goes straight to the superclass, and the views are stored in the final public
   * fields.
   */
  protected ToolbarSimpleBackTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bellowActionbar, AppCompatImageView ivArrowBack,
      Space spWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivArrowBack = ivArrowBack;
    this.spWeight = spWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root may be null, and in that case attachToRoot has no effect.
   */
  @NonNull
  public static ToolbarSimpleBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleBackTransparentBinding>inflateInternal(inflater, R.layout.toolbar_simple_back_transparent, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent and no attachment.
   */
  @NonNull
  public static ToolbarSimpleBackTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleBackTransparentBinding>inflateInternal(inflater, R.layout.toolbar_simple_back_transparent, null, false, component);
  }

  public static ToolbarSimpleBackTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that casts the library result; the view must be the root of this layout.
   */
  @Deprecated
  public static ToolbarSimpleBackTransparentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarSimpleBackTransparentBinding)bind(component, view, R.layout.toolbar_simple_back_transparent);
  }
}
