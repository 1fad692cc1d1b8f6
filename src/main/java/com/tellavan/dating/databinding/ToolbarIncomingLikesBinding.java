/*
 * Gives typed access to the four views of the toolbar_incoming_likes layout and holds the
 * ToolbarHandler view model that an implementing subclass binds into them. Each static factory
 * inflates or binds through the androidx ViewDataBinding helpers. The public overloads use the
 * default binding component, so callers get a ready binding without picking one. A subclass has to
 * provide setViewModel, which stores the handler and triggers the rebind that fills the views.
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

public abstract class ToolbarIncomingLikesBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout belowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getViewModel; it is null until setViewModel has run, and the implementation's
   * setViewModel writes it before scheduling a rebind.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * Takes views already found in the inflated hierarchy. The count of observed local fields passes
   * to the superclass unchanged.
   */
  protected ToolbarIncomingLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout belowActionbar, AppCompatImageView ivArrowBack, Space spWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowActionbar = belowActionbar;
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
   * With attachToRoot true the new hierarchy is added to root. Otherwise root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ToolbarIncomingLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIncomingLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIncomingLikesBinding>inflateInternal(inflater, R.layout.toolbar_incoming_likes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view still has to be
   * placed in a container by the caller.
   */
  @NonNull
  public static ToolbarIncomingLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIncomingLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarIncomingLikesBinding>inflateInternal(inflater, R.layout.toolbar_incoming_likes, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from toolbar_incoming_likes instead of inflating a new
   * one; it uses the default binding component.
   */
  @NonNull
  public static ToolbarIncomingLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarIncomingLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarIncomingLikesBinding)bind(component, view, R.layout.toolbar_incoming_likes);
  }
}
