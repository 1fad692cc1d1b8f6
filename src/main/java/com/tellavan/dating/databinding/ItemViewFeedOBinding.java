/*
 * Declares the view handles and bindable state for the item_view_feed_o layout: a user card with
 * avatar, name, age, photo count, verify badge, abuse icon and video-call button. The constructor
 * only stores the views it is given, and the two abstract setters are implemented in
 * ItemViewFeedOBindingImpl. The getters here return whatever those setters last stored. The static
 * inflate and bind methods are the entry points; each overload without a component argument fills
 * in the default component and ends in inflateInternal or the base bind with this layout id.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.FeedOnlineAdapter;

public abstract class ItemViewFeedOBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flVideoCall;

  @NonNull
  public final AppCompatImageView ivAbuse;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLoadStub;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final ImageButton ivVideoCall;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotosCount;

  /**
   * Stored by setItem and returned by getItem; it is null until set.
   */
  @Bindable
  protected User mItem;

  /**
   * The holder whose properties feed the text and badge views and whose methods receive the taps;
   * the implementation also observes it for property changes.
   */
  @Bindable
  protected FeedOnlineAdapter.FeedViewHolder mViewModel;

  protected ItemViewFeedOBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, CardView cvRoot, FrameLayout flRoot, FrameLayout flVideoCall,
      AppCompatImageView ivAbuse, AppCompatImageView ivAvatar, AppCompatImageView ivLoadStub,
      AppCompatImageView ivVerify, ImageButton ivVideoCall, TextView tvAge, TextView tvName,
      TextView tvPhotosCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.cvRoot = cvRoot;
    this.flRoot = flRoot;
    this.flVideoCall = flVideoCall;
    this.ivAbuse = ivAbuse;
    this.ivAvatar = ivAvatar;
    this.ivLoadStub = ivLoadStub;
    this.ivVerify = ivVerify;
    this.ivVideoCall = ivVideoCall;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhotosCount = tvPhotosCount;
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FeedOnlineAdapter.FeedViewHolder viewModel);

  @Nullable
  public FeedOnlineAdapter.FeedViewHolder getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree and receives it as a child only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemViewFeedOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFeedOBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewFeedOBinding>inflateInternal(inflater, R.layout.item_view_feed_o, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFeedOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached and takes
   * no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemViewFeedOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewFeedOBinding>inflateInternal(inflater, R.layout.item_view_feed_o, null, false, component);
  }

  /**
   * Wraps an already inflated item_view_feed_o view instead of inflating a new one.
   */
  public static ItemViewFeedOBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFeedOBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewFeedOBinding)bind(component, view, R.layout.item_view_feed_o);
  }
}
