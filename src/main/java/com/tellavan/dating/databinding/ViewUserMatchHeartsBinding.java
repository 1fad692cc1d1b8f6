/*
 * Gives typed access to the views of the view_user_match_hearts layout: a ConstraintLayout root
 * and eight heart image views. Callers get an instance either by inflating that layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * hand the layout id to the data binding runtime. A concrete subclass supplies the view references
 * through the protected constructor, so each final field is set once.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ViewUserMatchHeartsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clHearts;

  @NonNull
  public final AppCompatImageView ivMatchedLike1;

  @NonNull
  public final AppCompatImageView ivMatchedLike2;

  @NonNull
  public final AppCompatImageView ivMatchedLike3;

  @NonNull
  public final AppCompatImageView ivMatchedLike4;

  @NonNull
  public final AppCompatImageView ivMatchedLike5;

  @NonNull
  public final AppCompatImageView ivMatchedLike6;

  @NonNull
  public final AppCompatImageView ivMatchedLike7;

  @NonNull
  public final AppCompatImageView ivMatchedLike8;

  /**
   * Stores the view references resolved by the subclass and passes the local field count to the
   * superclass unchanged. The Impl subclass passes 0, since this layout observes nothing. Several
   * parameters share a type, so a swapped argument would still compile.
   */
  protected ViewUserMatchHeartsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout clHearts, AppCompatImageView ivMatchedLike1,
      AppCompatImageView ivMatchedLike2, AppCompatImageView ivMatchedLike3,
      AppCompatImageView ivMatchedLike4, AppCompatImageView ivMatchedLike5,
      AppCompatImageView ivMatchedLike6, AppCompatImageView ivMatchedLike7,
      AppCompatImageView ivMatchedLike8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHearts = clHearts;
    this.ivMatchedLike1 = ivMatchedLike1;
    this.ivMatchedLike2 = ivMatchedLike2;
    this.ivMatchedLike3 = ivMatchedLike3;
    this.ivMatchedLike4 = ivMatchedLike4;
    this.ivMatchedLike5 = ivMatchedLike5;
    this.ivMatchedLike6 = ivMatchedLike6;
    this.ivMatchedLike7 = ivMatchedLike7;
    this.ivMatchedLike8 = ivMatchedLike8;
  }

  @NonNull
  public static ViewUserMatchHeartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserMatchHeartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_user_match_hearts through the runtime, which also creates the binding
    // object for it. When attachToRoot is true the hierarchy is added to root; otherwise root only
    // supplies the parent for layout params.
    return ViewDataBinding.<ViewUserMatchHeartsBinding>inflateInternal(inflater, R.layout.view_user_match_hearts, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserMatchHeartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserMatchHeartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewUserMatchHeartsBinding>inflateInternal(inflater, R.layout.view_user_match_hearts, null, false, component);
  }

  public static ViewUserMatchHeartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserMatchHeartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited three-argument bind with this layout id. The cast relies on the
    // view having been inflated from view_user_match_hearts.
    return (ViewUserMatchHeartsBinding)bind(component, view, R.layout.view_user_match_hearts);
  }
}
