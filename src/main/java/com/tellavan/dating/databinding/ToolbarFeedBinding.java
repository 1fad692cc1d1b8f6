/*
 * Abstract binding for the toolbar_feed layout. It holds a container row, a spacer, a title text
 * view and a ToolbarHandler view model. Its static factories inflate toolbar_feed or bind a view
 * already built from it, and each one ends in inflateInternal or the three-argument bind with that
 * layout id. The concrete subclass supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarFeedBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel. It is null until then, and getViewModel returns it as-is.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views arrive already resolved. The field count goes to the superclass unchanged.
   */
  protected ToolbarFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, Space spWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.spWeight = spWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFeedBinding>inflateInternal(inflater, R.layout.toolbar_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is created detached.
   */
  @NonNull
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarFeedBinding>inflateInternal(inflater, R.layout.toolbar_feed, null, false, component);
  }

  /**
   * Expects a view built from toolbar_feed, and uses the default binding component.
   */
  public static ToolbarFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, which is cast to this type.
    return (ToolbarFeedBinding)bind(component, view, R.layout.toolbar_feed);
  }
}
