/*
 * Gives typed access to the item_view_feed layout, which holds two parallel sets of card views: a
 * plain set and a set whose names end in Blurred. Each set has a card, an info container, an
 * avatar, a load-stub image, a verify icon and name, age and photo-count texts. The layout also
 * has a single abuse icon and the FrameLayout root. One bindable variable, a
 * FeedAdapter.FeedViewHolder, is stored, observed and read by the concrete subclass when it
 * rebinds. The static inflate and bind overloads call the ViewDataBinding helpers with this
 * layout's resource id, using DataBindingUtil's default component when none is given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.tellavan.dating.ui.adapter.FeedAdapter;

public abstract class ItemViewFeedBinding extends ShortNameViewDataBinding {
  /**
   * Plain and Blurred fields come in pairs; the shown subclass writes the same name, age, photo
   * count and verified state into both members of each pair.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clUserInfoBlurred;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final CardView cvRootBlurred;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Only the plain card has an abuse icon; there is no Blurred counterpart.
   */
  @NonNull
  public final AppCompatImageView ivAbuse;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBlurred;

  /**
   * The load-stub images, cards and info containers are mapped by id but get no values or
   * listeners from the shown subclass.
   */
  @NonNull
  public final AppCompatImageView ivLoadStub;

  @NonNull
  public final AppCompatImageView ivLoadStubBlurred;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final AppCompatImageView ivVerifyBlurred;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeBlurred;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBlurred;

  @NonNull
  public final TextView tvPhotosCount;

  @NonNull
  public final TextView tvPhotosCountBlurred;

  /**
   * Source for the texts and verify icons; the subclass registers for its property changes in
   * setViewModel, and the click callbacks read it at click time.
   */
  @Bindable
  protected FeedAdapter.FeedViewHolder mViewModel;

  /**
   * The views arrive in field order; the subclass picks each one out of its bindings array by
   * index, so this parameter order and those indexes must agree.
   */
  protected ItemViewFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ConstraintLayout clUserInfoBlurred, CardView cvRoot,
      CardView cvRootBlurred, FrameLayout flRoot, AppCompatImageView ivAbuse,
      AppCompatImageView ivAvatar, AppCompatImageView ivAvatarBlurred,
      AppCompatImageView ivLoadStub, AppCompatImageView ivLoadStubBlurred,
      AppCompatImageView ivVerify, AppCompatImageView ivVerifyBlurred, TextView tvAge,
      TextView tvAgeBlurred, TextView tvName, TextView tvNameBlurred, TextView tvPhotosCount,
      TextView tvPhotosCountBlurred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.clUserInfoBlurred = clUserInfoBlurred;
    this.cvRoot = cvRoot;
    this.cvRootBlurred = cvRootBlurred;
    this.flRoot = flRoot;
    this.ivAbuse = ivAbuse;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBlurred = ivAvatarBlurred;
    this.ivLoadStub = ivLoadStub;
    this.ivLoadStubBlurred = ivLoadStubBlurred;
    this.ivVerify = ivVerify;
    this.ivVerifyBlurred = ivVerifyBlurred;
    this.tvAge = tvAge;
    this.tvAgeBlurred = tvAgeBlurred;
    this.tvName = tvName;
    this.tvNameBlurred = tvNameBlurred;
    this.tvPhotosCount = tvPhotosCount;
    this.tvPhotosCountBlurred = tvPhotosCountBlurred;
  }

  /**
   * The shown implementation stores the holder, observes it and requests a rebind; with null, the
   * texts are set to null and the verify icons get false.
   */
  public abstract void setViewModel(@Nullable FeedAdapter.FeedViewHolder ViewModel);

  @Nullable
  public FeedAdapter.FeedViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal together with the item_view_feed layout id.
    return ViewDataBinding.<ItemViewFeedBinding>inflateInternal(inflater, R.layout.item_view_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to the list or container that
    // shows it.
    return ViewDataBinding.<ItemViewFeedBinding>inflateInternal(inflater, R.layout.item_view_feed, null, false, component);
  }

  public static ItemViewFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from an item_view_feed hierarchy.
    return (ItemViewFeedBinding)bind(component, view, R.layout.item_view_feed);
  }
}
