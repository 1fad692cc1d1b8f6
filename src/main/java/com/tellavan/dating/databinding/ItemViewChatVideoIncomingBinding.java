/*
 * Holds the views of the incoming video chat row and the bound ChatViewItem, and creates instances
 * from item_view_chat_video_incoming. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads reach ViewDataBinding and
 * cast the result. The concrete subclass supplies setViewModel, which fills the preview and wires
 * the container click.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.tellavan.dating.R;

public abstract class ItemViewChatVideoIncomingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * flRoot is the container that takes the click listener in the subclass; it is not the
     * layout's root view, which the subclass keeps separately.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    /**
     * ivPreview receives the preview URL on each rebind, while ivPlay and viewOverlay are only
     * looked up by id and never bound.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPreview;
    @NonNull
    public final android.view.View viewOverlay;
    @Bindable
    protected com.tellavan.dating.ui.adapter.ChatViewItem mViewModel;

    /**
     * The subclass must pass its slot views in this parameter order: container, play icon,
     * preview, overlay.
     */
    protected ItemViewChatVideoIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flRoot
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , com.google.android.material.imageview.ShapeableImageView ivPreview
        , android.view.View viewOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.viewOverlay = viewOverlay;
    }
    public abstract void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem viewModel);
    @Nullable
    public com.tellavan.dating.ui.adapter.ChatViewItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemViewChatVideoIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideoIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ItemViewChatVideoIncomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_video_incoming, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewChatVideoIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideoIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (ItemViewChatVideoIncomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_video_incoming, null, false, bindingComponent);
    }
    @NonNull
    public static ItemViewChatVideoIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideoIncomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_view_chat_video_incoming layout.
        return (ItemViewChatVideoIncomingBinding)bind(bindingComponent, view, R.layout.item_view_chat_video_incoming);
    }
}
