/*
 * Gives typed access to the four views of the toolbar_profile_edit_no_done layout: the back arrow,
 * the title, a spacer and a container. Unlike the profile-edit binding, it has no ivReady button.
 * It also holds the ToolbarHandler view model that an implementing subclass binds into those
 * views. Each static factory goes through the androidx ViewDataBinding helpers, and the overloads
 * without a component argument pass the default binding component.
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

public abstract class ToolbarProfileEditNoDoneBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a handler.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * Keeps the views that were already found in the inflated layout. The local field count passes
   * to the superclass as given.
   */
  protected ToolbarProfileEditNoDoneBinding(Object _bindingComponent, View _root,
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
   * attachToRoot true adds the inflated hierarchy to root. When it is false, root supplies only
   * layout parameters and the caller attaches the result.
   */
  @NonNull
  public static ToolbarProfileEditNoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileEditNoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProfileEditNoDoneBinding>inflateInternal(inflater, R.layout.toolbar_profile_edit_no_done, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put the returned root view
   * into a container.
   */
  @NonNull
  public static ToolbarProfileEditNoDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProfileEditNoDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarProfileEditNoDoneBinding>inflateInternal(inflater, R.layout.toolbar_profile_edit_no_done, null, false, component);
  }

  /**
   * Binds a view already inflated from toolbar_profile_edit_no_done, using the default binding
   * component, instead of inflating again.
   */
  @NonNull
  public static ToolbarProfileEditNoDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarProfileEditNoDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarProfileEditNoDoneBinding)bind(component, view, R.layout.toolbar_profile_edit_no_done);
  }
}
