/*
 * Abstract binding type for the item_view_chats_favs_stub layout, exposing its root LinearLayout
 * as llEmptyStub and offering static inflate and bind entry points that return a binding for that
 * layout.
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

@SuppressWarnings("unused")
public abstract class ItemViewChatsFavsStubBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyStub;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers;
   * ItemViewChatsFavsStubBindingImpl passes 0.
   */
  protected ItemViewChatsFavsStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyStub = llEmptyStub;
  }

  @NonNull
  public static ItemViewChatsFavsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsFavsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatsFavsStubBinding>inflateInternal(inflater, R.layout.item_view_chats_favs_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatsFavsStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsFavsStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and its
    // root layout parameters are not resolved against any parent.
    return ViewDataBinding.<ItemViewChatsFavsStubBinding>inflateInternal(inflater, R.layout.item_view_chats_favs_stub, null, false, component);
  }

  public static ItemViewChatsFavsStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatsFavsStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemViewChatsFavsStubBinding)bind(component, view, R.layout.item_view_chats_favs_stub);
  }
}
