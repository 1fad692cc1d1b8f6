/*
 * Declares the typed handle for photo_card_layout: public fields hold three AppCompatImageViews, a
 * ProgressBar and a plain View, and one bindable PhotoCardView variable is kept in mViewModel. Its
 * setter is left abstract for a subclass, which stores the value and refreshes the views, while
 * getViewModel only returns what was stored, null before the first set. Static inflate and bind
 * factories all resolve against R.layout.photo_card_layout, and the overloads without a component
 * argument use the default binding component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.widgets.photocard.PhotoCardView;

public abstract class PhotoCardLayoutBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView delImage;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final ProgressBar pbUploadPlaceholder;

  @NonNull
  public final AppCompatImageView psIvPhoto;

  @NonNull
  public final View viewBorder;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected PhotoCardView mViewModel;

  /**
   * Only subclasses call this, passing views found in the inflated hierarchy in the order shown.
   */
  protected PhotoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delImage, AppCompatImageView ivAddImage,
      ProgressBar pbUploadPlaceholder, AppCompatImageView psIvPhoto, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delImage = delImage;
    this.ivAddImage = ivAddImage;
    this.pbUploadPlaceholder = pbUploadPlaceholder;
    this.psIvPhoto = psIvPhoto;
    this.viewBorder = viewBorder;
  }

  public abstract void setViewModel(@Nullable PhotoCardView viewModel);

  @Nullable
  public PhotoCardView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<PhotoCardLayoutBinding>inflateInternal(inflater, R.layout.photo_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters come from a container.
    return ViewDataBinding.<PhotoCardLayoutBinding>inflateInternal(inflater, R.layout.photo_card_layout, null, false, component);
  }

  public static PhotoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a photo_card_layout hierarchy for the cast to hold.
    return (PhotoCardLayoutBinding)bind(component, view, R.layout.photo_card_layout);
  }
}
