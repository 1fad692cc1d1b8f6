/*
 * Holds the views of the incoming voice-message row: a play button, a loading ProgressBar, a
 * SmoothSeekBar and the root LinearLayout. It also holds the ChatViewItem shown in the row. Static
 * factories inflate the item_view_chat_voice_incoming layout, or bind an existing view of it,
 * through inflateInternal or the inherited bind. They use DataBindingUtil's default component
 * unless one is given. A subclass implements setViewModel and decides how the item drives these
 * views.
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

public abstract class ItemViewChatVoiceIncomingBinding extends ShortNameViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBtn;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final SmoothSeekBar seekbarAudio;
    /**
     * Written by the subclass in setViewModel and returned by getViewModel; it is null until first
     * set.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * four views are passed in already cast by the subclass.
     */
    protected ItemViewChatVoiceIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBtn,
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
    public static ItemViewChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return ItemViewChatVoiceIncomingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatVoiceIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_incoming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemViewChatVoiceIncomingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a parent itself.
        return ViewDataBinding.<ItemViewChatVoiceIncomingBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_incoming, null, false, component);
    }

    public static ItemViewChatVoiceIncomingBinding bind(@NonNull View view) {
        return ItemViewChatVoiceIncomingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewChatVoiceIncomingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an already inflated view through the inherited bind for this
        // layout id, and casts it to this type.
        return (ItemViewChatVoiceIncomingBinding)bind(component, view, R.layout.item_view_chat_voice_incoming);
    }
}
