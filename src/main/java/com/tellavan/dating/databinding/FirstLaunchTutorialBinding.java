/*
 * Declares the binding for the first_launch_tutorial layout. It has eleven typed view fields (six
 * arrow images, two arrow rows, the tutorial ConstraintLayout and two swipe labels) and two
 * bindable variables: the feed fragment and whether to show the tutorial. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. This class only
 * holds the variables and returns them from the getters. The static inflate and bind overloads all
 * route through ViewDataBinding with this layout's ID, using DataBindingUtil's default component
 * unless one is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;

public abstract class FirstLaunchTutorialBinding extends ShortNameViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLeftArrowLarge;

    @NonNull
    public final AppCompatImageView ivLeftArrowMedium;

    @NonNull
    public final AppCompatImageView ivLeftArrowSmall;

    @NonNull
    public final AppCompatImageView ivRightArrowLarge;

    @NonNull
    public final AppCompatImageView ivRightArrowMedium;

    @NonNull
    public final AppCompatImageView ivRightArrowSmall;

    @NonNull
    public final LinearLayout llLeftArrows;

    @NonNull
    public final LinearLayout llRightArrows;

    @NonNull
    public final ConstraintLayout tutorial;

    @NonNull
    public final TextView tvSwipeLeft;

    @NonNull
    public final TextView tvSwipeRight;

    /**
     * Holds the last fragment given to setFeedFragment and is null until one is set.
     */
    @Bindable
    protected DatesBaseFragment mFeedFragment;

    /**
     * The value is a boxed Boolean so it can be null. The getter returns null until a value is
     * set, and how null is treated is left to the subclass.
     */
    @Bindable
    protected Boolean mShowTutorial;

    protected FirstLaunchTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView ivLeftArrowLarge,
                                         AppCompatImageView ivLeftArrowMedium,
                                         AppCompatImageView ivLeftArrowSmall,
                                         AppCompatImageView ivRightArrowLarge,
                                         AppCompatImageView ivRightArrowMedium,
                                         AppCompatImageView ivRightArrowSmall, LinearLayout llLeftArrows,
                                         LinearLayout llRightArrows, ConstraintLayout tutorial,
                                         TextView tvSwipeLeft, TextView tvSwipeRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftArrowLarge = ivLeftArrowLarge;
        this.ivLeftArrowMedium = ivLeftArrowMedium;
        this.ivLeftArrowSmall = ivLeftArrowSmall;
        this.ivRightArrowLarge = ivRightArrowLarge;
        this.ivRightArrowMedium = ivRightArrowMedium;
        this.ivRightArrowSmall = ivRightArrowSmall;
        this.llLeftArrows = llLeftArrows;
        this.llRightArrows = llRightArrows;
        this.tutorial = tutorial;
        this.tvSwipeLeft = tvSwipeLeft;
        this.tvSwipeRight = tvSwipeRight;
    }

    /**
     * The shown implementation stores the value in mFeedFragment and schedules a rebind;
     * getFeedFragment reads that field back.
     */
    public abstract void setFeedFragment(@Nullable DatesBaseFragment feedFragment);

    @Nullable
    public DatesBaseFragment getFeedFragment() {
        return mFeedFragment;
    }

    public abstract void setShowTutorial(@Nullable Boolean showTutorial);

    @Nullable
    public Boolean getShowTutorial() {
        return mShowTutorial;
    }

    @NonNull
    public static FirstLaunchTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in DataBindingUtil's default component, so most callers never pass
        // one. The deprecated overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstLaunchTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates R.layout.first_launch_tutorial into root, attaching it when
        // attachToRoot is true. It returns the binding created for that layout, typed here as this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.first_launch_tutorial, root,
                attachToRoot, component);
    }

    @NonNull
    public static FirstLaunchTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstLaunchTutorialBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // This variant always inflates detached with no parent, so the caller must add getRoot()
        // to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.first_launch_tutorial, null,
                false, component);
    }

    @NonNull
    public static FirstLaunchTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstLaunchTutorialBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Delegates to the inherited bind with this layout's ID. The cast assumes the binding
        // created for that ID is a FirstLaunchTutorialBinding.
        return (FirstLaunchTutorialBinding) bind(component, view, R.layout.first_launch_tutorial);
    }
}
