/*
 * Declares the gallery-chat toolbar's views as public final fields, holds the ToolbarHandler they
 * show, and offers static inflate and bind entry points. Each inflate overload ends in
 * inflateInternal with R.layout.toolbar_gallery_chat. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setViewModel.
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

public abstract class ToolbarGalleryChatBinding extends ShortNameViewDataBinding {
    @NonNull
    public final LinearLayout bellowActionbar;
    @NonNull
    public final AppCompatImageView ivArrowBack;
    @NonNull
    public final Space spWeight;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ToolbarHandler mViewModel;

    /**
     * The subclass passes in views it has already found and cast. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ToolbarGalleryChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bellowActionbar,
            AppCompatImageView ivArrowBack, Space spWeight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellowActionbar = bellowActionbar;
        this.ivArrowBack = ivArrowBack;
        this.spWeight = spWeight;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

    @Nullable
    public ToolbarHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters and, when attachToRoot is true, becomes the parent
        // of the inflated toolbar.
        return ViewDataBinding.<ToolbarGalleryChatBinding>inflateInternal(inflater, R.layout.toolbar_gallery_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarGalleryChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarGalleryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ToolbarGalleryChatBinding>inflateInternal(inflater, R.layout.toolbar_gallery_chat, null, false, component);
    }
    public static ToolbarGalleryChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarGalleryChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited three-argument bind. The cast assumes the view was laid out
        // from toolbar_gallery_chat.
        return (ToolbarGalleryChatBinding)bind(component, view, R.layout.toolbar_gallery_chat);
    }
}
