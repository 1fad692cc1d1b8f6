/*
 * Declares the typed handle for the linear slide layout of the about test. It exposes five views
 * and two bindable inputs, a slide item and a linear view holder. Unlike the master layout it has
 * no Next button field. Static methods inflate this fixed layout or attach to a view already
 * inflated from it, and a concrete subclass supplies the setters that store the inputs.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.SlideItem;
import com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

public abstract class ItemSlideAboutTestLinearBinding extends ShortNameViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearRecyclerView rvAnswers;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Returned by getItem, so it reads null until a subclass stores an item.
   */
  @Bindable
  protected SlideItem mItem;

  /**
   * Holder for this slide's list of answers, returned by getSlideLinearViewHolder; null until set.
   */
  @Bindable
  protected AboutTestSlidesAdapter.SlideLinearViewHolder mSlideLinearViewHolder;

  /**
   * Keeps the views found in the inflated hierarchy. _localFieldCount tells the base how many
   * observable inputs the subclass tracks.
   */
  protected ItemSlideAboutTestLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivQuestion,
      LinearLayout linearLayout3, LinearRecyclerView rvAnswers, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivQuestion = ivQuestion;
    this.linearLayout3 = linearLayout3;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations store the item and schedule the item-dependent views for refresh; null is
   * accepted.
   */
  public abstract void setItem(@Nullable SlideItem item);

  @Nullable
  public SlideItem getItem() {
    return mItem;
  }

  /**
   * Implementations store the holder; what they observe on it depends on the subclass.
   */
  public abstract void setSlideLinearViewHolder(
      @Nullable AboutTestSlidesAdapter.SlideLinearViewHolder slideLinearViewHolder);

  @Nullable
  public AboutTestSlidesAdapter.SlideLinearViewHolder getSlideLinearViewHolder() {
    return mSlideLinearViewHolder;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root supplies layout
   * parameters only.
   */
  @NonNull
  public static ItemSlideAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout resource.
    return ViewDataBinding.<ItemSlideAboutTestLinearBinding>inflateInternal(inflater, R.layout.item_slide_about_test_linear, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemSlideAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideAboutTestLinearBinding>inflateInternal(inflater, R.layout.item_slide_about_test_linear, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy instead of creating a new one.
   */
  public static ItemSlideAboutTestLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideAboutTestLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_slide_about_test_linear; the layout id selects
    // the matching binding class.
    return (ItemSlideAboutTestLinearBinding)bind(component, view, R.layout.item_slide_about_test_linear);
  }
}
