/*
 * Gives typed access to the seven views of the video-date notice screen and to its
 * VideoDateNoticeViewModel. inflate builds the tree from R.layout.activity_video_date_notice, and
 * bind wraps an existing one. Each yields the concrete subclass, which fills the fields through
 * the protected constructor. setViewModel is abstract and is where that subclass stores the model;
 * getViewModel returns null until then.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import unnamed.VideoDateNoticeViewModel;

public abstract class ActivityVideoDateNoticeBinding extends ShortNameViewDataBinding {
  public final ConstraintLayout clNotice;

  public final AppCompatImageView ivBeNice;

  public final AppCompatImageView ivProhibit;

  public final AppCompatImageView ivReport;

  public final CardView noticeCard;

  public final TextView tvAgreement;

  public final View viewBackground;

  @Bindable
  protected VideoDateNoticeViewModel mViewModel;

  /**
   * Arguments must follow the field order; three AppCompatImageViews sit together, so swapping
   * them still compiles but puts the images in the wrong fields.
   */
  protected ActivityVideoDateNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNotice, AppCompatImageView ivBeNice,
      AppCompatImageView ivProhibit, AppCompatImageView ivReport, CardView noticeCard,
      TextView tvAgreement, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.ivBeNice = ivBeNice;
    this.ivProhibit = ivProhibit;
    this.ivReport = ivReport;
    this.noticeCard = noticeCard;
    this.tvAgreement = tvAgreement;
    this.viewBackground = viewBackground;
  }

  public abstract void setViewModel(VideoDateNoticeViewModel viewModel);

  public VideoDateNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ActivityVideoDateNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDateNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoDateNoticeBinding>inflateInternal(inflater, R.layout.activity_video_date_notice, root, attachToRoot, component);
  }

  public static ActivityVideoDateNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDateNoticeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root, so the returned root view has no parent until the caller adds it to one.
    return ViewDataBinding.<ActivityVideoDateNoticeBinding>inflateInternal(inflater, R.layout.activity_video_date_notice, null, false, component);
  }

  public static ActivityVideoDateNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDateNoticeBinding bind(View view, Object component) {
    // Resolves the binding for this layout id through the base class and casts it to this type.
    return (ActivityVideoDateNoticeBinding)bind(component, view, R.layout.activity_video_date_notice);
  }
}
