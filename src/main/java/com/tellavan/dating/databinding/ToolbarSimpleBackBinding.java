/*
 * Declares the four typed views of the toolbar_simple_back layout, plus the factories that inflate
 * or bind that layout. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.toolbar_simple_back. The shorter overloads pass the default component from
 * DataBindingUtil. The concrete subclass supplies the views to the constructor and implements
 * setViewModel, and the handler it stores drives both the title text and the back-arrow click.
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

public abstract class ToolbarSimpleBackBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass for the title text and for the back click; while it is null the title
   * stays empty and the arrow does nothing.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * Each argument is stored once, and because the fields are final, a binding keeps the same views
   * for its whole life.
   */
  protected ToolbarSimpleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivArrowBack, Space spWeight,
      TextView tvTitle) {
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
   * When attachToRoot is true, the inflated tree is added to root as part of inflation.
   */
  @NonNull
  public static ToolbarSimpleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleBackBinding>inflateInternal(inflater, R.layout.toolbar_simple_back, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSimpleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleBackBinding>inflateInternal(inflater, R.layout.toolbar_simple_back, null, false, component);
  }

  /**
   * Delegates with the default component; the deprecated overload casts the library result to this
   * type.
   */
  public static ToolbarSimpleBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSimpleBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSimpleBackBinding)bind(component, view, R.layout.toolbar_simple_back);
  }
}
