/*
 * Gives typed access to the views of the fragment_feed_online layout and holds two bindable
 * variables, a toolbar handler and a FeedOnlineViewModel, which a concrete subclass pushes into
 * those views. Instances come from the static inflate and bind factories, which pass the layout id
 * to the data binding library. Callers then set the variables through the abstract setters and
 * read them back through the getters.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineViewModel;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The setters for the bindable variables are abstract, so the subclass decides how a new value
 * marks the views for rebinding.
 */
public abstract class FragmentFeedOnlineBinding extends ShortNameViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llEmptyStub;

  @NonNull
  public final ProgressBar prBarMain;

  /**
   * This is the grid that the subclass fills from the view model's user list.
   */
  @NonNull
  public final GridRecyclerView rvFeedOnline;

  /**
   * Written by the subclass setter and returned by getToolbarHandler; it is null until a handler
   * is set, because the constructor leaves it unset.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected FeedOnlineViewModel mViewModel;

  /**
   * Stores views that the subclass has already found in the inflated layout; _localFieldCount is
   * passed unchanged to the superclass constructor.
   */
  protected FragmentFeedOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TabooToolbarBinding ilToolbar, LinearLayout llEmptyStub,
      ProgressBar prBarMain, GridRecyclerView rvFeedOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ilToolbar = ilToolbar;
    this.llEmptyStub = llEmptyStub;
    this.prBarMain = prBarMain;
    this.rvFeedOnline = rvFeedOnline;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setViewModel(@Nullable FeedOnlineViewModel viewModel);

  @Nullable
  public FeedOnlineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. root supplies the layout parameters, and
   * attachToRoot decides whether the new views are added to it.
   */
  @NonNull
  public static FragmentFeedOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentFeedOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedOnlineBinding>inflateInternal(inflater, R.layout.fragment_feed_online, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFeedOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentFeedOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedOnlineBinding>inflateInternal(inflater, R.layout.fragment_feed_online, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_feed_online instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FragmentFeedOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFeedOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type, with fragment_feed_online as the
    // expected layout.
    return (FragmentFeedOnlineBinding)bind(component, view, R.layout.fragment_feed_online);
  }
}
