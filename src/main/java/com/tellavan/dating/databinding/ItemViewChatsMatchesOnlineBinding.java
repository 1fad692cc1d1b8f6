/*
 * Abstract binding type for the item_view_chats_matches_online layout. It exposes two TabLayouts
 * and a ViewPager2 as final fields and holds a bindable ChatsTopAdapter.MatchesOnlineItemHolder.
 * Static inflate and bind helpers return a binding for the layout.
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

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatsTopAdapter;

@SuppressWarnings("unused")
public abstract class ItemViewChatsMatchesOnlineBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TabLayout tlMatchesOnline;

  @NonNull
  public final TabLayout tlMessagesFavs;

  @NonNull
  public final ViewPager2 vpMatchesOnline;

  /**
   * Written only through the abstract setter below; getVH returns the last stored holder, or null
   * before any call.
   */
  @Bindable
  protected ChatsTopAdapter.MatchesOnlineItemHolder mVH;

  protected ItemViewChatsMatchesOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tlMatchesOnline, TabLayout tlMessagesFavs,
      ViewPager2 vpMatchesOnline) {
    // The views arrive already cast by the concrete binding from its mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMatchesOnline = tlMatchesOnline;
    this.tlMessagesFavs = tlMessagesFavs;
    this.vpMatchesOnline = vpMatchesOnline;
  }

  public abstract void setVH(@Nullable ChatsTopAdapter.MatchesOnlineItemHolder VH);

  @Nullable
  public ChatsTopAdapter.MatchesOnlineItemHolder getVH() {
    return mVH;
  }

  @NonNull
  public static ItemViewChatsMatchesOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMatchesOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatsMatchesOnlineBinding>inflateInternal(inflater, R.layout.item_view_chats_matches_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatsMatchesOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatsMatchesOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ItemViewChatsMatchesOnlineBinding>inflateInternal(inflater, R.layout.item_view_chats_matches_online, null, false, component);
  }

  public static ItemViewChatsMatchesOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatsMatchesOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemViewChatsMatchesOnlineBinding)bind(component, view, R.layout.item_view_chats_matches_online);
  }
}
