/*
 * Typed binding for the avatar-choose toolbar layout, exposing the back-arrow image and the
 * Toolbar. It has two bindable inputs: an IBackViewModel and a flag that hides the back arrow. The
 * setters are abstract so the concrete binding can mark its dirty bits and request a rebind when
 * either input changes, while the getters only return the stored fields. The inflate overloads end
 * in inflateInternal with view_base_avatar_choose_toolbar, and the bind overloads wrap an existing
 * view; both fall back to the default component.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import unnamed.ShortNameViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ViewBaseAvatarChooseToolbarBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null is allowed; the concrete binding then shows the app name as the title and ignores back
   * clicks.
   */
  @Bindable
  protected IBackViewModel mViewModel;

  /**
   * Defaults to false, so the back arrow counts as shown until setIsBackHidden(true) is called.
   */
  @Bindable
  protected boolean mIsBackHidden;

  protected ViewBaseAvatarChooseToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackArrow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel, the binding pass and
   * click handling all read that field.
   */
  public abstract void setViewModel(@Nullable IBackViewModel viewModel);

  @Nullable
  public IBackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsBackHidden(boolean isBackHidden);

  /**
   * Returns the last value passed to setIsBackHidden, or false if it has never been called.
   */
  public boolean getIsBackHidden() {
    return mIsBackHidden;
  }

  @NonNull
  public static ViewBaseAvatarChooseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseAvatarChooseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseAvatarChooseToolbarBinding>inflateInternal(inflater, R.layout.view_base_avatar_choose_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseAvatarChooseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseAvatarChooseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not added to any hierarchy.
    return ViewDataBinding.<ViewBaseAvatarChooseToolbarBinding>inflateInternal(inflater, R.layout.view_base_avatar_choose_toolbar, null, false, component);
  }

  public static ViewBaseAvatarChooseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseAvatarChooseToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and narrows the result to this type.
    return (ViewBaseAvatarChooseToolbarBinding)bind(component, view, R.layout.view_base_avatar_choose_toolbar);
  }
}
