/*
 * Gives typed access to the outgoing image chat row: a LinearLayout root, a refresh icon, an
 * upload progress bar, the image view and a delivered label. It also holds the ChatViewItem these
 * views reflect. Inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to their deprecated twins, which work on
 * R.layout.item_view_chat_image_outcoming. setViewModel is abstract, so the subclass can store the
 * item and also schedule the pass that copies its state onto the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatImageOutcomingBinding extends ShortNameViewDataBinding {
  /**
   * Typed as LinearLayout; it is the root of this row despite the fl prefix used by the other
   * rows.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ProgressBar pbUploadPlaceholder;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final TextView tvDelivered;

  /**
   * Written by the subclass setter. The subclass reads its rotation, delivered and refreshing
   * observables during each pass and on clicks.
   */
  @Bindable
  protected ChatViewItem mViewModel;

  protected ItemViewChatImageOutcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flRoot, AppCompatImageView ivRefresh,
      ProgressBar pbUploadPlaceholder, AppCompatImageView psIvAvatar, TextView tvDelivered) {
    // The Impl passes 3 here, one slot each for the rotation, delivered and refreshing
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivRefresh = ivRefresh;
    this.pbUploadPlaceholder = pbUploadPlaceholder;
    this.psIvAvatar = psIvAvatar;
    this.tvDelivered = tvDelivered;
  }

  /**
   * Implementations must flag a rebind, because the views only update when executeBindings runs.
   */
  public abstract void setViewModel(@Nullable ChatViewItem viewModel);

  @Nullable
  public ChatViewItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemViewChatImageOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_image_outcoming, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatImageOutcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemViewChatImageOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_image_outcoming, null, false, component);
  }

  public static ItemViewChatImageOutcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatImageOutcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's general binding result to this type.
    return (ItemViewChatImageOutcomingBinding)bind(component, view, R.layout.item_view_chat_image_outcoming);
  }
}
