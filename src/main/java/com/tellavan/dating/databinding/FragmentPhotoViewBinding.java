/*
 * Declares the typed views of the fragment_photo_view layout: a frame, a plain image view, a
 * zoomable PhotoView, a second image view and a description text. It also declares three boolean
 * variables, isMan, isError and isFromGallery. Each variable has an abstract setter for the
 * concrete subclass and a getter that returns the stored field. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which inflate
 * R.layout.fragment_photo_view through inflateInternal; bind wraps a view that already exists.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellavan.dating.R;

public abstract class FragmentPhotoViewBinding extends ShortNameViewDataBinding {
    @NonNull
    public final FrameLayout flSubstrate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImageView;
    @NonNull
    public final PhotoView ivPhotoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nullStub;
    @NonNull
    public final TextView tvMeetDescription;

    /**
     * All three flags default to false until their setters run.
     */
    @Bindable
    protected boolean mIsMan;
    @Bindable
    protected boolean mIsError;
    @Bindable
    protected boolean mIsFromGallery;

    /**
     * Views arrive already looked up and cast by the subclass; they are stored as they are.
     */
    protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flSubstrate, androidx.appcompat.widget.AppCompatImageView ivImageView,
            PhotoView ivPhotoView, androidx.appcompat.widget.AppCompatImageView nullStub,
            TextView tvMeetDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSubstrate = flSubstrate;
        this.ivImageView = ivImageView;
        this.ivPhotoView = ivPhotoView;
        this.nullStub = nullStub;
        this.tvMeetDescription = tvMeetDescription;
    }

    /**
     * Abstract, so the concrete subclass decides which views each flag affects.
     */
    public abstract void setIsMan(boolean IsMan);

    public boolean getIsMan() {
        return mIsMan;
    }

    public abstract void setIsError(boolean IsError);

    public boolean getIsError() {
        return mIsError;
    }

    public abstract void setIsFromGallery(boolean IsFromGallery);

    public boolean getIsFromGallery() {
        return mIsFromGallery;
    }

    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Although parent is required here, the delegate accepts a null root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhotoViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the returned view has no parent.
        return inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
    }

    public static FragmentPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result to this layout's type.
        return (FragmentPhotoViewBinding) bind(component, view, R.layout.fragment_photo_view);
    }
}
