/*
 * Gives typed access to the views of the activity_user_blocked layout: each view with an id is a
 * public final field, so callers reach it without a lookup. The inflate methods build the view
 * tree from that layout, and bind wraps a tree that already exists. All of them end in base
 * data-binding helpers and pass DataBindingUtil's default component when the caller gives none.
 * The concrete subclass finds the views and supplies them through the protected constructor. The
 * layout has no variables, so only views are exposed.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public abstract class ActivityUserBlockedBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnSupport;

  /**
   * Guideline is a layout aid of ConstraintLayout, not a drawn view; it is exposed only because it
   * has an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBlocked;

  @NonNull
  public final TextView tvBlockText;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvUserId;

  /**
   * The views arrive already found by the subclass, and the order of the parameters must match its
   * call. _localFieldCount is the number of observable slots; the subclass passes 0 for this
   * layout.
   */
  protected ActivityUserBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSupport, Guideline guideline, AppCompatImageView ivBlocked,
      TextView tvBlockText, TextView tvBlockTitle, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.guideline = guideline;
    this.ivBlocked = ivBlocked;
    this.tvBlockText = tvBlockText;
    this.tvBlockTitle = tvBlockTitle;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so a component installed there applies to
    // this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view. When attachToRoot is true the tree
    // is also added to root, and the binding is returned either way.
    return ViewDataBinding.<ActivityUserBlockedBinding>inflateInternal(inflater, R.layout.activity_user_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityUserBlockedBinding>inflateInternal(inflater, R.layout.activity_user_blocked, null, false, component);
  }

  public static ActivityUserBlockedBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_user_blocked tree; it binds to the
    // existing views instead of inflating new ones.
    return (ActivityUserBlockedBinding)bind(component, view, R.layout.activity_user_blocked);
  }
}
