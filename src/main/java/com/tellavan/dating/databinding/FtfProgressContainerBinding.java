/*
 * Declares the abstract holder for the progress container layout: five view references fixed in
 * the constructor and an observable view model slot that a subclass fills through setViewModel.
 * Each inflate and bind overload resolves to layout ftf_progress_container. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import unnamed.FaceToFaceModel;

/**
 * Base type for the progress container layout. It exposes the bound views and the
 * FaceToFaceModel variable; a subclass does the rebinding.
 */
public abstract class FtfProgressContainerBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgressContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoOnline;

  @NonNull
  public final View viewProgress;

  @Bindable
  protected FaceToFaceModel mViewModel;

  protected FtfProgressContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgressContainer, TextView tvName, TextView tvNext, TextView tvNoOnline,
      View viewProgress) {
    // _localFieldCount sizes the observed-field table in the base binding; the subclass passes 1,
    // for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressContainer = clProgressContainer;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNoOnline = tvNoOnline;
    this.viewProgress = viewProgress;
  }

  public abstract void setViewModel(@Nullable FaceToFaceModel viewModel);

  @Nullable
  public FaceToFaceModel getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FtfProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtfProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FtfProgressContainerBinding>inflateInternal(inflater, R.layout.ftf_progress_container, root, attachToRoot, component);
  }

  @NonNull
  public static FtfProgressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtfProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself, and no parent
    // layout params are applied.
    return ViewDataBinding.<FtfProgressContainerBinding>inflateInternal(inflater, R.layout.ftf_progress_container, null, false, component);
  }

  public static FtfProgressContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtfProgressContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an ftf_progress_container layout.
    return (FtfProgressContainerBinding)bind(component, view, R.layout.ftf_progress_container);
  }
}
