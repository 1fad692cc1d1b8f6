/*
 * Abstract binding for the toolbar_chat layout. It holds a container row, three image views, a
 * nested binding for the user info area and a ToolbarHandler view model. Its static factories
 * inflate toolbar_chat or bind a view already built from it, and each one ends in inflateInternal
 * or the three-argument bind with that layout id. The subclass implements setViewModel and drives
 * the nested binding.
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

public abstract class ToolbarChatBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  /**
   * A binding object for the included user avatar and title layout, not a plain view. The subclass
   * passes values into it.
   */
  @NonNull
  public final ViewUserAvatarTitleBinding ilUserInfo;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivVideoCall;

  /**
   * Assigned by the subclass's setViewModel. It is null until then and is returned as-is by
   * getViewModel.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views and the nested binding arrive already resolved. The field count is passed through to
   * the superclass.
   */
  protected ToolbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, ViewUserAvatarTitleBinding ilUserInfo,
      AppCompatImageView ivArrowBack, AppCompatImageView ivReport, AppCompatImageView ivVideoCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ilUserInfo = ilUserInfo;
    this.ivArrowBack = ivArrowBack;
    this.ivReport = ivReport;
    this.ivVideoCall = ivVideoCall;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is created detached.
   */
  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatBinding>inflateInternal(inflater, R.layout.toolbar_chat, null, false, component);
  }

  /**
   * Expects a view built from toolbar_chat, and uses the default binding component.
   */
  public static ToolbarChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, which is cast to this type.
    return (ToolbarChatBinding)bind(component, view, R.layout.toolbar_chat);
  }
}
