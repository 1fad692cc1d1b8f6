/*
 * Gives typed access to the views of the activity_verification_begin layout, each view with an id
 * exposed as a public final field. The inflate methods build the tree from that layout, either
 * attached to a parent or standing alone. bind wraps a tree that is already inflated. All of them
 * reach base data-binding helpers and fall back to DataBindingUtil's default component when none
 * is given. The layout has no variables, so no getters or setters exist beyond the view fields.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public abstract class ActivityVerificationBeginBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnGo;

  /**
   * Layout guide of ConstraintLayout; it is exposed only because it has an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivSmileVerification;

  @NonNull
  public final TextView tvVerificationText;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Stores views already found by a subclass. The two TextViews share a type, so swapping their
   * argument order would compile but bind the wrong views.
   */
  protected ActivityVerificationBeginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGo, Guideline guideline, ImageButton ibClose,
      AppCompatImageView ivSmileVerification, TextView tvVerificationText,
      TextView tvVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.ivSmileVerification = ivSmileVerification;
    this.tvVerificationText = tvVerificationText;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  @NonNull
  public static ActivityVerificationBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so a component installed there is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root; with attachToRoot true the tree is also
    // added to root.
    return ViewDataBinding.<ActivityVerificationBeginBinding>inflateInternal(inflater, R.layout.activity_verification_begin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params, and the tree stays detached.
    return ViewDataBinding.<ActivityVerificationBeginBinding>inflateInternal(inflater, R.layout.activity_verification_begin, null, false, component);
  }

  public static ActivityVerificationBeginBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBeginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_verification_begin tree; the existing
    // views are reused, not inflated again.
    return (ActivityVerificationBeginBinding)bind(component, view, R.layout.activity_verification_begin);
  }
}
