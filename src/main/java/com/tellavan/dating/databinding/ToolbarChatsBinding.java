/*
 * Abstract binding for the toolbar_chats layout. It holds a container row, a menu image view, a
 * spacer, a title text view and a ToolbarHandler view model. Its static factories inflate
 * toolbar_chats or bind a view already built from it, and each one ends in inflateInternal or the
 * three-argument bind with that layout id. The subclass implements setViewModel and fills the
 * title.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarChatsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout bellowActionbar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final Space spWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ToolbarHandler mViewModel;

  /**
   * The views arrive already resolved. The field count is passed to the superclass unchanged.
   */
  protected ToolbarChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bellowActionbar, AppCompatImageView ivMenu, Space spWeight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellowActionbar = bellowActionbar;
    this.ivMenu = ivMenu;
    this.spWeight = spWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

  @Nullable
  public ToolbarHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static ToolbarChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatsBinding>inflateInternal(inflater, R.layout.toolbar_chats, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is not attached.
   */
  @NonNull
  public static ToolbarChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarChatsBinding>inflateInternal(inflater, R.layout.toolbar_chats, null, false, component);
  }

  /**
   * Expects a view built from toolbar_chats, and uses the default binding component.
   */
  public static ToolbarChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, which is cast to this type.
    return (ToolbarChatsBinding)bind(component, view, R.layout.toolbar_chats);
  }
}
