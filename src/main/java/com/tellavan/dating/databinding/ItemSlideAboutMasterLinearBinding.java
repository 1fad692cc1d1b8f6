/*
 * Declares the typed handle for the linear slide layout of the master questionnaire. It holds the
 * six views that layout exposes and two bindable inputs, a slide item and a linear view holder,
 * plus static entry points that inflate the layout or attach to a view already inflated from it.
 * Both paths go through the data binding library with the layout resource fixed here. A concrete
 * subclass supplies the two abstract setters, which store the inputs and schedule a rebind.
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

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

public abstract class ItemSlideAboutMasterLinearBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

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
   * The subclass setItem stores here, so getItem returns the value last passed to setItem, or null
   * before any call.
   */
  @Bindable
  protected SlideMasterItem mItem;

  /**
   * Holder whose selection decides the Next button's visibility and whose onNext receives the
   * button's clicks in the subclass. It stays null until setSlideLinearViewHolder is called.
   */
  @Bindable
  protected AboutMasterSlidesAdapter.SlideLinearViewHolder mSlideLinearViewHolder;

  /**
   * Receives views already located in the inflated hierarchy and keeps them. _localFieldCount
   * tells the base how many observable inputs are tracked; the subclass passes one, for the view
   * holder.
   */
  protected ItemSlideAboutMasterLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, Guideline guideline,
      AppCompatImageView ivQuestion, LinearLayout linearLayout3, LinearRecyclerView rvAnswers,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.ivQuestion = ivQuestion;
    this.linearLayout3 = linearLayout3;
    this.rvAnswers = rvAnswers;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations store the item and mark the item-dependent views for refresh. A null item
   * makes the next pass bind null text, icon 0 and a null answer list.
   */
  public abstract void setItem(@Nullable SlideMasterItem item);

  @Nullable
  public SlideMasterItem getItem() {
    return mItem;
  }

  /**
   * Implementations also start observing the new holder, so its property changes can update the
   * Next button without another setter call.
   */
  public abstract void setSlideLinearViewHolder(
      @Nullable AboutMasterSlidesAdapter.SlideLinearViewHolder slideLinearViewHolder);

  @Nullable
  public AboutMasterSlidesAdapter.SlideLinearViewHolder getSlideLinearViewHolder() {
    return mSlideLinearViewHolder;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise, as with LayoutInflater,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemSlideAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces the same view
    // hierarchy.
    return ViewDataBinding.<ItemSlideAboutMasterLinearBinding>inflateInternal(inflater, R.layout.item_slide_about_master_linear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemSlideAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideAboutMasterLinearBinding>inflateInternal(inflater, R.layout.item_slide_about_master_linear, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ItemSlideAboutMasterLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideAboutMasterLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_slide_about_master_linear; the
    // layout id lets the library pick the matching binding class.
    return (ItemSlideAboutMasterLinearBinding)bind(component, view, R.layout.item_slide_about_master_linear);
  }
}
