/*
 * Gives typed access to the item_view_chats_messages_stub layout, whose only exposed view is the
 * LinearLayout llEmptyStub. The layout has no bindable variable. Its inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those call the ViewDataBinding helpers with this layout's resource id. The concrete
 * subclass maps the view and supplies the rebinding methods.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ItemViewChatsMessagesStubBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyStub;

  /**
   * Receives the stub LinearLayout from the subclass; in the shown subclass this is the layout's
   * root view, bindings[0].
   */
  protected ItemViewChatsMessagesStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyStub = llEmptyStub;
  }

  @NonNull
  public static ItemViewChatsMessagesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMessagesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemViewChatsMessagesStubBinding>inflateInternal(inflater, R.layout.item_view_chats_messages_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatsMessagesStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMessagesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ItemViewChatsMessagesStubBinding>inflateInternal(inflater, R.layout.item_view_chats_messages_stub, null, false, component);
  }

  public static ItemViewChatsMessagesStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatsMessagesStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from an item_view_chats_messages_stub hierarchy.
    return (ItemViewChatsMessagesStubBinding)bind(component, view, R.layout.item_view_chats_messages_stub);
  }
}
