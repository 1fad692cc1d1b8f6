/*
 * Declares the binding type for the item_view_user_match_empty layout, holding one FrameLayout and
 * a bindable isStub flag. Its inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and its bind overloads reach the inherited bind. setIsStub is left to a subclass.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ItemViewUserMatchEmptyBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * False until setIsStub stores a value; getIsStub returns the field directly.
   */
  @Bindable
  protected boolean mIsStub;

  protected ItemViewUserMatchEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  public abstract void setIsStub(boolean isStub);

  public boolean getIsStub() {
    return mIsStub;
  }

  @NonNull
  public static ItemViewUserMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserMatchEmptyBinding>inflateInternal(inflater, R.layout.item_view_user_match_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewUserMatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root.
    return ViewDataBinding.<ItemViewUserMatchEmptyBinding>inflateInternal(inflater, R.layout.item_view_user_match_empty, null, false, component);
  }

  public static ItemViewUserMatchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserMatchEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of an item_view_user_match_empty layout, because its layout id
    // picks the binding created.
    return (ItemViewUserMatchEmptyBinding)bind(component, view, R.layout.item_view_user_match_empty);
  }
}
