/*
 * Gives typed access to the incoming image chat row: a FrameLayout root and an avatar image view.
 * It also holds the ChatViewItem that click handling reads. Inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to their deprecated twins, which
 * work on R.layout.item_view_chat_image_incoming. Writing the view model is left to the abstract
 * setViewModel, so the subclass can flag a rebind along with the assignment.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatImageIncomingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @Bindable
  protected ChatViewItem mViewModel;

  protected ItemViewChatImageIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, AppCompatImageView psIvAvatar) {
    // _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.psIvAvatar = psIvAvatar;
  }

  /**
   * Implementations must both store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewItem viewModel);

  @Nullable
  public ChatViewItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the returned binding's root is already a child
    // of that parent.
    return ViewDataBinding.<ItemViewChatImageIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_image_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout params from a future parent are not applied at inflate time.
    return ViewDataBinding.<ItemViewChatImageIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_image_incoming, null, false, component);
  }

  public static ItemViewChatImageIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatImageIncomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's general binding result to this type.
    return (ItemViewChatImageIncomingBinding)bind(component, view, R.layout.item_view_chat_image_incoming);
  }
}
