/*
 * Declares the view handles and two bindable values for the item_view_icebreaker layout: a send
 * icon, the row container and the icebreaker text. The constructor stores the views supplied by
 * ItemViewIcebreakerBindingImpl, which also implements the abstract setters, and the getters
 * return what those setters last stored. The static inflate and bind overloads fill in the default
 * component when none is given and pass this layout id to the base binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewIcebreakerBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llIcebreaker;

  @NonNull
  public final TextView tvIcebreakerText;

  /**
   * The icebreaker whose text is shown and whose id is passed on when the send icon is tapped.
   */
  @Bindable
  protected IceBreaker mIceBreaker;

  /**
   * Receives the icebreaker tap; rendering the text does not read it.
   */
  @Bindable
  protected ChatViewItem mViewModel;

  protected ItemViewIcebreakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSend, LinearLayout llIcebreaker, TextView tvIcebreakerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.llIcebreaker = llIcebreaker;
    this.tvIcebreakerText = tvIcebreakerText;
  }

  public abstract void setIceBreaker(@Nullable IceBreaker iceBreaker);

  @Nullable
  public IceBreaker getIceBreaker() {
    return mIceBreaker;
  }

  public abstract void setViewModel(@Nullable ChatViewItem viewModel);

  @Nullable
  public ChatViewItem getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree and receives it as a child only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemViewIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewIcebreakerBinding>inflateInternal(inflater, R.layout.item_view_icebreaker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewIcebreakerBinding>inflateInternal(inflater, R.layout.item_view_icebreaker, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating a new one.
   */
  public static ItemViewIcebreakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_view_icebreaker.
   */
  @Deprecated
  public static ItemViewIcebreakerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewIcebreakerBinding)bind(component, view, R.layout.item_view_icebreaker);
  }
}
