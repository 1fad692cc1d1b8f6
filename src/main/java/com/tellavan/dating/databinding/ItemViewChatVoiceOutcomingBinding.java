/*
 * Holds the views of the outgoing voice-message row: the button ivBtn, the loading bar pbLoading,
 * the seekbarAudio seek bar and the llRoot layout. It also holds the ChatViewItem being shown.
 * Static factories create the binding, either by inflating item_view_chat_voice_outcoming through
 * inflateInternal or by binding an existing view through the inherited bind. They use
 * DataBindingUtil's default component unless one is supplied. setViewModel is abstract, so a
 * subclass decides how the item's values reach these views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;
import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

public abstract class ItemViewChatVoiceOutcomingBinding extends ShortNameViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBtn;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final SmoothSeekBar seekbarAudio;
    /**
     * Assigned by the subclass's setViewModel. getViewModel returns it, or null before any item is
     * set.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * The base class uses _localFieldCount to size its observable slots. The views are handed over
     * already cast, and the final fields keep them for the binding's lifetime.
     */
    protected ItemViewChatVoiceOutcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBtn,
        LinearLayout llRoot, ProgressBar pbLoading, SmoothSeekBar seekbarAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtn = ivBtn;
        this.llRoot = llRoot;
        this.pbLoading = pbLoading;
        this.seekbarAudio = seekbarAudio;
    }

    @Nullable
    public ChatViewItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChatViewItem viewModel);

    @NonNull
    public static ItemViewChatVoiceOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the overload that takes a
        // component.
        return ItemViewChatVoiceOutcomingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVoiceOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root right away, or only uses
        // root for its layout parameters.
        return ViewDataBinding.<ItemViewChatVoiceOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_outcoming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatVoiceOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemViewChatVoiceOutcomingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVoiceOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned row is detached and the caller adds it.
        return ViewDataBinding.<ItemViewChatVoiceOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_outcoming, null, false, component);
    }

    public static ItemViewChatVoiceOutcomingBinding bind(@NonNull View view) {
        return ItemViewChatVoiceOutcomingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewChatVoiceOutcomingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated, through the inherited bind for this layout id,
        // and casts the result to this type.
        return (ItemViewChatVoiceOutcomingBinding)bind(component, view, R.layout.item_view_chat_voice_outcoming);
    }
}
