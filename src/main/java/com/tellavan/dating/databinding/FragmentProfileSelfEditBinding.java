/*
 * Gives typed access to the views of the fragment_profile_self_edit layout and to the two
 * variables the layout reads: a ToolbarHandler and a ProfileEditViewModel. Callers get an instance
 * from the static inflate methods, which inflate the layout, or from bind, which wraps a view that
 * is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one. Setting a variable is abstract
 * and left to the subclass, while the getters return the stored field.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ProfileEditViewModel;
import com.tellavan.dating.ui.view.seekbar.DistanceSeekBar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;
import com.tellavan.dating.widgets.photolayout.PhotoLayout;

public abstract class FragmentProfileSelfEditBinding extends ShortNameViewDataBinding {
  /**
   * Written only by setToolbarHandler in the subclass, and null until a handler is supplied;
   * getToolbarHandler returns it unchanged.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  /**
   * Holds the model last passed to setViewModel, or null before any call or after a null one.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Binding of the included toolbar layout, so callers reach its views and variables through this
   * object instead of looking them up.
   */
  public final TabooToolbarBinding ilToolbar;

  public final View openDevMenu;

  public final TextView partnersAgeText;

  public final TextView partnersDistanceText;

  public final PhotoLayout phLayout;

  public final RangeSeekBar rangeBar;

  public final DistanceSeekBar rangeBarDistance;

  public final TextInputLayout textInputLayoutAge;

  public final TextInputLayout textInputLayoutHeight;

  public final TextInputLayout textInputLayoutName;

  public final TextView tvFeedBack;

  public final TextView tvLogin;

  public final TextView tvPolicy;

  public final TextView tvVersionBuild;

  /**
   * Receives the root view, the count of observable local fields for the superclass, and each view
   * already found in the inflated tree; because every reference is final, each field keeps that
   * view for the binding's lifetime.
   */
  protected FragmentProfileSelfEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabooToolbarBinding ilToolbar, View openDevMenu,
      TextView partnersAgeText, TextView partnersDistanceText, PhotoLayout phLayout,
      RangeSeekBar rangeBar, DistanceSeekBar rangeBarDistance,
      TextInputLayout textInputLayoutAge, TextInputLayout textInputLayoutHeight,
      TextInputLayout textInputLayoutName, TextView tvFeedBack, TextView tvLogin,
      TextView tvPolicy, TextView tvVersionBuild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.openDevMenu = openDevMenu;
    this.partnersAgeText = partnersAgeText;
    this.partnersDistanceText = partnersDistanceText;
    this.phLayout = phLayout;
    this.rangeBar = rangeBar;
    this.rangeBarDistance = rangeBarDistance;
    this.textInputLayoutAge = textInputLayoutAge;
    this.textInputLayoutHeight = textInputLayoutHeight;
    this.textInputLayoutName = textInputLayoutName;
    this.tvFeedBack = tvFeedBack;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvVersionBuild = tvVersionBuild;
  }

  /**
   * Abstract so the subclass can both store the handler and mark the toolbar part for rebinding;
   * null is allowed.
   */
  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  /**
   * Abstract so the subclass can store the model and schedule every model-driven view for refresh;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentProfileSelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's resource id, so the returned binding always
    // matches fragment_profile_self_edit.
    return ViewDataBinding.<FragmentProfileSelfEditBinding>inflateInternal(inflater, R.layout.fragment_profile_self_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentProfileSelfEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSelfEditBinding>inflateInternal(inflater, R.layout.fragment_profile_self_edit, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one; view must be the root of this layout.
   */
  @NonNull
  public static FragmentProfileSelfEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProfileSelfEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the inherited bind produced a binding for fragment_profile_self_edit, which
    // holds only when view came from that layout.
    return (FragmentProfileSelfEditBinding)bind(component, view, R.layout.fragment_profile_self_edit);
  }
}
