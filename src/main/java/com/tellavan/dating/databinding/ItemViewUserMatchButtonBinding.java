/*
 * Declares the binding type for the item_view_user_match_button layout, holding a CardView, an
 * AppCompatImageView, a TextView and a bindable MatchesViewModel. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id and the bind overloads use the inherited
 * bind. The setter is left to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.MatchesViewModel;

public abstract class ItemViewUserMatchButtonBinding extends ShortNameViewDataBinding {
  @NonNull
  public final CardView flRoot;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final TextView tvLikes;

  /**
   * Null until set; getViewModel returns whatever the subclass last stored, including null.
   */
  @Bindable
  protected MatchesViewModel mViewModel;

  protected ItemViewUserMatchButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView flRoot, AppCompatImageView ivGradient, TextView tvLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivGradient = ivGradient;
    this.tvLikes = tvLikes;
  }

  public abstract void setViewModel(@Nullable MatchesViewModel viewModel);

  @Nullable
  public MatchesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewUserMatchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserMatchButtonBinding>inflateInternal(inflater, R.layout.item_view_user_match_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewUserMatchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemViewUserMatchButtonBinding>inflateInternal(inflater, R.layout.item_view_user_match_button, null, false, component);
  }

  public static ItemViewUserMatchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserMatchButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for the root of an item_view_user_match_button layout, whose id picks
    // the binding created.
    return (ItemViewUserMatchButtonBinding)bind(component, view, R.layout.item_view_user_match_button);
  }
}
