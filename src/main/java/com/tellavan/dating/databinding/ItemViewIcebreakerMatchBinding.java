/*
 * Declares the view handles and two bindable values for the item_view_icebreaker_match layout,
 * pairing an icebreaker with an IceBreakerAdapter view holder instead of a chat item. The
 * constructor stores the send icon, container and text view it is given. The abstract setters are
 * left to a subclass, and the getters return what those setters stored. The static inflate and
 * bind overloads default the component and pass this layout id to the base binding.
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
import com.tellavan.dating.ui.adapter.IceBreakerAdapter;

public abstract class ItemViewIcebreakerMatchBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llIcebreaker;

  @NonNull
  public final TextView tvIcebreakerText;

  /**
   * Null until setIceBreaker runs; getIceBreaker returns it as stored.
   */
  @Bindable
  protected IceBreaker mIceBreaker;

  /**
   * Null until setViewHolder runs; getViewHolder returns it as stored.
   */
  @Bindable
  protected IceBreakerAdapter.IceBreakerViewHolder mViewHolder;

  protected ItemViewIcebreakerMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSend, LinearLayout llIcebreaker,
      TextView tvIcebreakerText) {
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

  public abstract void setViewHolder(@Nullable IceBreakerAdapter.IceBreakerViewHolder viewHolder);

  @Nullable
  public IceBreakerAdapter.IceBreakerViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * root supplies layout parameters for the inflated tree and receives it as a child only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemViewIcebreakerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewIcebreakerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewIcebreakerMatchBinding>inflateInternal(inflater, R.layout.item_view_icebreaker_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewIcebreakerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  @Deprecated
  public static ItemViewIcebreakerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewIcebreakerMatchBinding>inflateInternal(inflater, R.layout.item_view_icebreaker_match, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static ItemViewIcebreakerMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_view_icebreaker_match.
   */
  @Deprecated
  public static ItemViewIcebreakerMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewIcebreakerMatchBinding)bind(component, view, R.layout.item_view_icebreaker_match);
  }
}
