/*
 * Exposes typed access to the gift item's image, container and price text, plus two bindable
 * values: the Gift shown and the GiftsAdapter.GiftViewHolder that clicks are forwarded to. Both
 * setters are abstract, so the subclass decides how a new value marks views for rebinding, while
 * the getters only return the stored fields. Static inflate and bind overloads build the binding
 * from item_view_shop_gift. Those without a component pass DataBindingUtil's default component to
 * the overload that takes one.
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
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.adapter.GiftsAdapter;

public abstract class ItemViewShopGiftBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvSelectedGiftPrice;

  /**
   * Written by the subclass's setItem and read by getItem and by the pass that fills the icon and
   * price.
   */
  @Bindable
  protected Gift mItem;

  /**
   * May be null; the subclass then ignores taps on the container.
   */
  @Bindable
  protected GiftsAdapter.GiftViewHolder mViewHolder;

  protected ItemViewShopGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGift, LinearLayout llGift, TextView tvSelectedGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.tvSelectedGiftPrice = tvSelectedGiftPrice;
  }

  /**
   * An implementation must store the value in mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable Gift item);

  @Nullable
  public Gift getItem() {
    return mItem;
  }

  public abstract void setViewHolder(@Nullable GiftsAdapter.GiftViewHolder viewHolder);

  @Nullable
  public GiftsAdapter.GiftViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemViewShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewShopGiftBinding>inflateInternal(inflater, R.layout.item_view_shop_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewShopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself and no
    // parent layout params are applied.
    return ViewDataBinding.<ItemViewShopGiftBinding>inflateInternal(inflater, R.layout.item_view_shop_gift, null, false, component);
  }

  public static ItemViewShopGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewShopGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_view_shop_gift.
    return (ItemViewShopGiftBinding)bind(component, view, R.layout.item_view_shop_gift);
  }
}
