/*
 * Declares the profile screen's binding type. It holds final references to the views and the
 * nested toolbar binding of R.layout.fragment_profile, plus the last value stored for each
 * bindable variable. Callers get an instance through inflate or bind, then supply variables
 * through the abstract setters, which a concrete subclass must implement; the getters only return
 * the stored fields. Each non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads cast what the inherited
 * inflateInternal or bind returns to this type.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ProfileViewModel;
import com.tellavan.dating.ui.fragment.profile.ClickAbuse;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentProfileBinding extends ShortNameViewDataBinding {

  @NonNull public final TextView blockOrReport;

  @NonNull public final ImageButton callButton;

  @NonNull public final ImageButton chatButton;

  @NonNull public final ScrollingPagerIndicator ciIndicator;

  @NonNull public final ImageButton dislikeButton;

  @NonNull public final FrameLayout flChat;

  @NonNull public final FrameLayout flDislike;

  @NonNull public final FrameLayout flLike;

  @NonNull public final FrameLayout flVideoCall;

  /**
   * ilToolbar holds a TabooToolbarBinding rather than a view, so the toolbar's views are reached
   * through that binding.
   */
  @NonNull public final TabooToolbarBinding ilToolbar;

  @NonNull public final ImageButton likeButton;

  @NonNull public final LinearLayout llDistance;

  @NonNull public final ScrollView scrollView;

  @NonNull public final FrameLayout slide;

  @NonNull public final SlidingUpPanelLayout slidingLayout;

  @NonNull public final TextView tvMeetDescription;

  @NonNull public final TextView tvShowDistance;

  @NonNull public final TextView tvShowDistanceWomen;

  @NonNull public final TextView tvWomanDescription;

  @NonNull public final ViewPager vpPager;

  /**
   * The getters below return these fields directly. They reflect only what a subclass setter has
   * stored and stay null or false until then.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected ClickAbuse mAbuse;

  /**
   * An ObservableBoolean can change its value in place, whereas the plain boolean flags below
   * change only through their setters.
   */
  @Bindable
  protected ObservableBoolean mIsLoaded;

  @Bindable
  protected boolean mIsMan;

  @Bindable
  protected boolean mIsSelf;

  @Bindable
  protected boolean mIsVoted;

  @Bindable
  protected boolean mIsLiked;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockOrReport, ImageButton callButton, ImageButton chatButton,
      ScrollingPagerIndicator ciIndicator, ImageButton dislikeButton, FrameLayout flChat,
      FrameLayout flDislike, FrameLayout flLike, FrameLayout flVideoCall, TabooToolbarBinding ilToolbar,
      ImageButton likeButton, LinearLayout llDistance, ScrollView scrollView, FrameLayout slide,
      SlidingUpPanelLayout slidingLayout, TextView tvMeetDescription, TextView tvShowDistance,
      TextView tvShowDistanceWomen, TextView tvWomanDescription, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOrReport = blockOrReport;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.ciIndicator = ciIndicator;
    this.dislikeButton = dislikeButton;
    this.flChat = flChat;
    this.flDislike = flDislike;
    this.flLike = flLike;
    this.flVideoCall = flVideoCall;
    this.ilToolbar = ilToolbar;
    this.likeButton = likeButton;
    this.llDistance = llDistance;
    this.scrollView = scrollView;
    this.slide = slide;
    this.slidingLayout = slidingLayout;
    this.tvMeetDescription = tvMeetDescription;
    this.tvShowDistance = tvShowDistance;
    this.tvShowDistanceWomen = tvShowDistanceWomen;
    this.tvWomanDescription = tvWomanDescription;
    this.vpPager = vpPager;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAbuse(@Nullable ClickAbuse abuse);

  @Nullable
  public ClickAbuse getAbuse() {
    return mAbuse;
  }

  public abstract void setIsLoaded(@Nullable ObservableBoolean isLoaded);

  @Nullable
  public ObservableBoolean getIsLoaded() {
    return mIsLoaded;
  }

  public abstract void setIsMan(boolean isMan);

  public boolean getIsMan() {
    return mIsMan;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setIsVoted(boolean isVoted);

  public boolean getIsVoted() {
    return mIsVoted;
  }

  public abstract void setIsLiked(boolean isLiked);

  public boolean getIsLiked() {
    return mIsLiked;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the returned root view without a parent, and the
    // inflater does not take its layout parameters from any container.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for R.layout.fragment_profile is not
    // a FragmentProfileBinding.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast the same way as in inflate, so a view from another layout fails with
    // ClassCastException.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
