/*
 * Gives typed access to the four views of the toolbar_meeting_edit layout and holds the
 * ToolbarHandler view model that an implementing subclass binds into them. Each static factory
 * reaches the androidx ViewDataBinding helpers. The overloads without a component argument pass
 * the default binding component. Subclasses must implement setViewModel, which stores the handler
 * and starts the rebind.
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

public abstract class ToolbarMeetingEditBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel. It stays null until the implementation's setViewModel stores a
   * handler in it.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * Stores views already located in the inflated layout. The local field count is forwarded to the
   * superclass as given.
   */
  protected ToolbarMeetingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivArrowBack, Space spWeight, TextView tvTitle) {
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
   * If attachToRoot is true the inflated views join root. If it is false, root is used only for
   * layout parameters and the caller attaches the result.
   */
  @NonNull
  public static ToolbarMeetingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingEditBinding>inflateInternal(inflater, R.layout.toolbar_meeting_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static ToolbarMeetingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingEditBinding>inflateInternal(inflater, R.layout.toolbar_meeting_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from toolbar_meeting_edit, using the default binding component,
   * instead of inflating again.
   */
  @NonNull
  public static ToolbarMeetingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMeetingEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMeetingEditBinding)bind(component, view, R.layout.toolbar_meeting_edit);
  }
}
