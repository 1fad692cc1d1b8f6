/*
 * Gives typed access to the item_view_chats_messages_favs layout: it holds the layout's ViewPager2
 * and a bindable ChatsTopAdapter variable, and offers static inflate and bind entry points. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the matching overload that takes one. That overload calls the ViewDataBinding helper with
 * this layout's resource id. The concrete subclass supplies setVH and the rebinding logic, and
 * getVH only reads the field that setter writes.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatsTopAdapter;

public abstract class ItemViewChatsMessagesFavsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ViewPager2 vpMessagesFavs;

  /**
   * Bindable variable returned by getVH; it is written only through the subclass's setVH.
   */
  @Bindable
  protected ChatsTopAdapter mVH;

  /**
   * The subclass calls this after mapping the layout's views, passing the pager it found under the
   * vp_messages_favs id.
   */
  protected ItemViewChatsMessagesFavsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpMessagesFavs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMessagesFavs = vpMessagesFavs;
  }

  public abstract void setVH(@Nullable ChatsTopAdapter VH);

  @Nullable
  public ChatsTopAdapter getVH() {
    return mVH;
  }

  @NonNull
  public static ItemViewChatsMessagesFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need no custom binding component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMessagesFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal with this layout's id, and the
    // result is already typed to this binding.
    return ViewDataBinding.<ItemViewChatsMessagesFavsBinding>inflateInternal(inflater, R.layout.item_view_chats_messages_favs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatsMessagesFavsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMessagesFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is left unattached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemViewChatsMessagesFavsBinding>inflateInternal(inflater, R.layout.item_view_chats_messages_favs, null, false, component);
  }

  public static ItemViewChatsMessagesFavsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatsMessagesFavsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from an item_view_chats_messages_favs hierarchy.
    return (ItemViewChatsMessagesFavsBinding)bind(component, view, R.layout.item_view_chats_messages_favs);
  }
}
