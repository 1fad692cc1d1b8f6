/*
 * Declares the gallery-self toolbar's views as public final fields: back arrow, photo and bucket
 * icons, title and spacer. It holds the ToolbarHandler they show and offers static inflate and
 * bind entry points. Each inflate overload reaches inflateInternal with
 * R.layout.toolbar_gallery_self, and the overloads without a component pass DataBindingUtil's
 * default component. Subclasses supply setViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarGallerySelfBinding extends ShortNameViewDataBinding {
    @NonNull
    public final LinearLayout bellowActionbar;
    @NonNull
    public final AppCompatImageView ivArrowBack;
    @NonNull
    public final AppCompatImageView ivBucket;
    @NonNull
    public final AppCompatImageView ivPhoto;
    @NonNull
    public final Space spWeight;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ToolbarHandler mViewModel;

    /**
     * The subclass passes in views it has already found and cast, in the order shown.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ToolbarGallerySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bellowActionbar, AppCompatImageView ivArrowBack,
            AppCompatImageView ivBucket, AppCompatImageView ivPhoto, Space spWeight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellowActionbar = bellowActionbar;
        this.ivArrowBack = ivArrowBack;
        this.ivBucket = ivBucket;
        this.ivPhoto = ivPhoto;
        this.spWeight = spWeight;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

    @Nullable
    public ToolbarHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarGallerySelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarGallerySelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated toolbar.
        return ViewDataBinding.<ToolbarGallerySelfBinding>inflateInternal(inflater, R.layout.toolbar_gallery_self, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarGallerySelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarGallerySelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ToolbarGallerySelfBinding>inflateInternal(inflater, R.layout.toolbar_gallery_self, null, false, component);
    }
    public static ToolbarGallerySelfBinding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarGallerySelfBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited three-argument bind. The cast assumes the view was laid out
        // from toolbar_gallery_self.
        return (ToolbarGallerySelfBinding)bind(component, view, R.layout.toolbar_gallery_self);
    }
}
