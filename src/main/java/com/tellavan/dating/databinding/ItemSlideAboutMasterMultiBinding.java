/*
 * Declares the typed handle for the multiple-choice slide layout of the master questionnaire. It
 * holds eight views, including a grid of answers and a title row, plus two bindable inputs: the
 * slide item and a view holder that tracks several selected options. Static methods inflate the
 * layout or attach to a view already inflated from it, always with this layout resource. A
 * concrete subclass supplies the setters that store the inputs and schedule a rebind.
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
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;

public abstract class ItemSlideAboutMasterMultiBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final GridRecyclerView rvAnswers;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The subclass setItem stores here, so getItem returns the last item passed, or null before any
   * call.
   */
  @Bindable
  protected SlideMasterItem mItem;

  /**
   * Holder whose list of selected options decides the Next button's visibility and whose onNext
   * receives clicks in the subclass. It stays null until set.
   */
  @Bindable
  protected AboutMasterSlidesAdapter.SlideMultipleViewHolder mSlideMultipleViewHolder;

  /**
   * Keeps the views found in the inflated hierarchy. llAnswers and tvChooseTitle only have ids, so
   * no values are bound to them and they are exposed for direct use.
   */
  protected ItemSlideAboutMasterMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, Guideline guideline,
      AppCompatImageView ivQuestion, LinearLayout linearLayout3, LinearLayout llAnswers,
      GridRecyclerView rvAnswers, TextView tvChooseTitle, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.ivQuestion = ivQuestion;
    this.linearLayout3 = linearLayout3;
    this.llAnswers = llAnswers;
    this.rvAnswers = rvAnswers;
    this.tvChooseTitle = tvChooseTitle;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations store the item and mark question, icon and answers for refresh. A null item
   * binds null text, icon 0 and a null answer list.
   */
  public abstract void setItem(@Nullable SlideMasterItem item);

  @Nullable
  public SlideMasterItem getItem() {
    return mItem;
  }

  /**
   * Implementations also observe the new holder, so changes to its selection update the Next
   * button without calling this again.
   */
  public abstract void setSlideMultipleViewHolder(
      @Nullable AboutMasterSlidesAdapter.SlideMultipleViewHolder slideMultipleViewHolder);

  @Nullable
  public AboutMasterSlidesAdapter.SlideMultipleViewHolder getSlideMultipleViewHolder() {
    return mSlideMultipleViewHolder;
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSlideAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout resource.
    return ViewDataBinding.<ItemSlideAboutMasterMultiBinding>inflateInternal(inflater, R.layout.item_slide_about_master_multi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static ItemSlideAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSlideAboutMasterMultiBinding>inflateInternal(inflater, R.layout.item_slide_about_master_multi, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy of this layout instead of building a new one.
   */
  public static ItemSlideAboutMasterMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideAboutMasterMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_slide_about_master_multi; the layout id selects
    // the matching binding class.
    return (ItemSlideAboutMasterMultiBinding)bind(component, view, R.layout.item_slide_about_master_multi);
  }
}
