/*
 * Abstract data-binding class for the chat roulette fragment layout. It exposes the layout's views
 * as final fields and holds a ChatRouletteViewModel as the bindable variable. It also offers
 * static factories that either inflate the layout or bind a view that is already inflated. The
 * factories only differ in which arguments they default: those without a component pass the
 * default binding component from DataBindingUtil. The concrete subclass must implement
 * setViewModel, which is where the view model actually gets pushed into the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.ChatRouletteViewModel;

public abstract class FragmentChatRouletteBinding extends ShortNameViewDataBinding {

    @NonNull
    public final MaterialButton btnStart;

    @NonNull
    public final ConstraintLayout clBase;

    @NonNull
    public final FrameLayout flAvatarContainer;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarStub;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RippleBackground rbAvatar;

    /**
     * A nested binding for the included toolbar layout rather than a plain view, so the toolbar
     * needs its own view model and rebind calls.
     */
    @NonNull
    public final ViewBaseToolbarRouletteBinding toolbar;

    @NonNull
    public final View viewCircle;

    /**
     * Only the subclass's setViewModel writes this field. Until that runs, getViewModel returns
     * null.
     */
    @Bindable
    protected ChatRouletteViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 2:
     * one for the toolbar binding and one for the view model.
     */
    protected FragmentChatRouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnStart, ConstraintLayout clBase, FrameLayout flAvatarContainer,
        ShapeableImageView ivAvatar, ImageView ivAvatarStub, ImageView ivBack,
        RippleBackground rbAvatar, ViewBaseToolbarRouletteBinding toolbar, View viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.clBase = clBase;
        this.flAvatarContainer = flAvatarContainer;
        this.ivAvatar = ivAvatar;
        this.ivAvatarStub = ivAvatarStub;
        this.ivBack = ivBack;
        this.rbAvatar = rbAvatar;
        this.toolbar = toolbar;
        this.viewCircle = viewCircle;
    }

    public abstract void setViewModel(@Nullable ChatRouletteViewModel viewModel);

    @Nullable
    public ChatRouletteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and no attachment, so the root view comes back detached.
     */
    @NonNull
    public static FragmentChatRouletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentChatRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast depends on the fragment_chat_roulette resource being mapped to a subclass of
        // this type.
        return ((FragmentChatRouletteBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_chat_roulette, root, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static FragmentChatRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((FragmentChatRouletteBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_chat_roulette, null, false, component));
    }

    /**
     * Binds a view that was already inflated from fragment_chat_roulette instead of inflating a
     * new one.
     */
    public static FragmentChatRouletteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatRouletteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatRouletteBinding)bind(component, view, R.layout.fragment_chat_roulette);
    }
}
