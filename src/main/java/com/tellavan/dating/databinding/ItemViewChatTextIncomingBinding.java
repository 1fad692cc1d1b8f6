/*
 * Gives typed access to the incoming text chat row: a ConstraintLayout root, a Space and a message
 * TextView. It also holds the ChatViewItem the row shows. Inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to their deprecated twins, which
 * work on R.layout.item_view_chat_text_incoming. setViewModel is abstract, so a subclass can store
 * the item and also schedule the pass that fills the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatTextIncomingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout flRoot;

  /**
   * A Space only takes room and draws nothing; it is exposed so callers can adjust the row's
   * spacing.
   */
  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected ChatViewItem mViewModel;

  protected ItemViewChatTextIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flRoot, Space spWeight, TextView tvMessage) {
    // _localFieldCount is the number of observable slots a subclass reserves for registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.spWeight = spWeight;
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations are expected to store the item in mViewModel before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewItem viewModel);

  @Nullable
  public ChatViewItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new row is added to root right away.
    return ViewDataBinding.<ItemViewChatTextIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_text_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the row to a hierarchy.
    return ViewDataBinding.<ItemViewChatTextIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_text_incoming, null, false, component);
  }

  public static ItemViewChatTextIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatTextIncomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's general binding result to this type.
    return (ItemViewChatTextIncomingBinding)bind(component, view, R.layout.item_view_chat_text_incoming);
  }
}
