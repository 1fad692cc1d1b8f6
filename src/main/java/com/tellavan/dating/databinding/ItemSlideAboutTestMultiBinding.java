/*
 * Declares the view fields and bindable variables for the multi-choice slide layout, and leaves
 * the setters abstract so a subclass decides how a change reaches the views. Every inflate
 * overload ends in inflateInternal with the same layout resource. The bind overloads attach to a
 * view that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component. The getters return the last stored value, which is null
 * until a setter runs.
 */
package com.tellavan.dating.databinding;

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
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;

public abstract class ItemSlideAboutTestMultiBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This field is protected so the subclass's setItem can store the slide before it requests a
   * rebind.
   */
  @Bindable
  protected SlideItem mItem;

  @Bindable
  protected AboutTestSlidesAdapter.SlideMultipleViewHolder mSlideMultipleViewHolder;

  public final Guideline guideline;

  public final AppCompatImageView ivQuestion;

  public final LinearLayout linearLayout3;

  public final LinearLayout llAnswers;

  public final GridRecyclerView rvAnswers;

  public final TextView tvChooseTitle;

  public final TextView tvQuestion;

  /**
   * The view references are fixed here and never reassigned. The local field count tells the base
   * class how many observable slots to track.
   */
  protected ItemSlideAboutTestMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivQuestion,
      LinearLayout linearLayout3, LinearLayout llAnswers, GridRecyclerView rvAnswers,
      TextView tvChooseTitle, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivQuestion = ivQuestion;
    this.linearLayout3 = linearLayout3;
    this.llAnswers = llAnswers;
    this.rvAnswers = rvAnswers;
    this.tvChooseTitle = tvChooseTitle;
    this.tvQuestion = tvQuestion;
  }

  /**
   * An implementation must store the value in mItem, or getItem will not return it.
   */
  public abstract void setItem(@Nullable SlideItem item);

  @Nullable
  public SlideItem getItem() {
    return mItem;
  }

  public abstract void setSlideMultipleViewHolder(
      @Nullable AboutTestSlidesAdapter.SlideMultipleViewHolder slideMultipleViewHolder);

  @Nullable
  public AboutTestSlidesAdapter.SlideMultipleViewHolder getSlideMultipleViewHolder() {
    return mSlideMultipleViewHolder;
  }

  @NonNull
  public static ItemSlideAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point forwards root and attachToRoot unchanged to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideAboutTestMultiBinding>inflateInternal(inflater, R.layout.item_slide_about_test_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ItemSlideAboutTestMultiBinding>inflateInternal(inflater, R.layout.item_slide_about_test_multi, null, false, component);
  }

  public static ItemSlideAboutTestMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideAboutTestMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type, and the cast fails if that
    // binding is of another class.
    return (ItemSlideAboutTestMultiBinding)bind(component, view, R.layout.item_slide_about_test_multi);
  }
}
