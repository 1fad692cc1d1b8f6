/*
 * Declares the binding type for the chat view layout, exposing its single RelativeLayout
 * container. It provides inflate and bind factories that all resolve to the activity_chat_view
 * layout.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

/**
 * The layout binds no variables, so this type has no setter or view model field.
 */
public abstract class ActivityChatViewBinding extends ShortNameViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainerChat;

  /**
   * The container view comes from the concrete subclass, already cast.
   */
  protected ActivityChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainerChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainerChat = rlContainerChat;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return (ActivityChatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_view, null, false, component);
  }

  /**
   * The given view must be the root of an activity_chat_view layout.
   */
  public static ActivityChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatViewBinding)bind(component, view, R.layout.activity_chat_view);
  }
}
