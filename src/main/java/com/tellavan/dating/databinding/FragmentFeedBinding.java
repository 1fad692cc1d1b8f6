/*
 * Gives typed access to the views of the fragment_feed layout and holds two bindable variables, a
 * toolbar handler and a FeedViewModel, which a concrete subclass pushes into those views.
 * Instances come from the static inflate and bind factories, which pass the layout id to the data
 * binding library. Callers then assign the variables through the abstract setters and can read
 * them back through the getters.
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
import com.tellavan.dating.ui.fragment.feed.FeedViewModel;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The setters for the bindable variables are abstract, so how a new value marks the views for
 * rebinding is left to the subclass.
 */
public abstract class FragmentFeedBinding extends ShortNameViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llEmptyStub;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final GridRecyclerView rvFeed;

  /**
   * Written by the subclass setter and returned by getToolbarHandler; it is null until a handler
   * is set, because the constructor leaves it unset.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * Stores views that the subclass has already found in the inflated layout; _localFieldCount is
   * passed unchanged to the superclass constructor.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TabooToolbarBinding ilToolbar, LinearLayout llEmptyStub,
      ProgressBar prBarMain, GridRecyclerView rvFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ilToolbar = ilToolbar;
    this.llEmptyStub = llEmptyStub;
    this.prBarMain = prBarMain;
    this.rvFeed = rvFeed;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. root supplies the layout parameters, and
   * attachToRoot decides whether the new views are added to it.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_feed instead of inflating a new one,
   * again with the default component.
   */
  @NonNull
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the three-argument bind is cast to this type, with fragment_feed as the
    // expected layout.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
