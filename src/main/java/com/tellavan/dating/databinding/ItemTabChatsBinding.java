/*
 * Holds typed references to the five views of the chat tab item and declares no bindable
 * variables, so nothing is bound into it. The inflate overloads all go through inflateInternal
 * with the chat tab layout resource, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ItemTabChatsBinding extends ShortNameViewDataBinding {
  public final AppCompatImageView ivFav;

  public final ConstraintLayout llRoot;

  public final LinearLayout llTabText;

  public final TextView tvText;

  public final View viewIndicator;

  /**
   * The fields are final and assigned once. With no variables, callers set text, icon and
   * indicator state directly on these views.
   */
  protected ItemTabChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFav, ConstraintLayout llRoot, LinearLayout llTabText, TextView tvText,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFav = ivFav;
    this.llRoot = llRoot;
    this.llTabText = llTabText;
    this.tvText = tvText;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemTabChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabChatsBinding>inflateInternal(inflater, R.layout.item_tab_chats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent, so the caller must attach it.
    return ViewDataBinding.<ItemTabChatsBinding>inflateInternal(inflater, R.layout.item_tab_chats, null, false, component);
  }

  public static ItemTabChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout is cast to this type, and the cast fails if that
    // binding belongs to another class.
    return (ItemTabChatsBinding)bind(component, view, R.layout.item_tab_chats);
  }
}
