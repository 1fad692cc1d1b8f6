/*
 * Abstract binding for the photo_layout layout that exposes its six PhotoCard views as public
 * final fields phCdCard0 to phCdCard5. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.photo_layout, and the bind overloads wrap a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). PhotoLayoutBindingImpl supplies the card views to the
 * constructor.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class PhotoLayoutBinding extends ShortNameViewDataBinding {

    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard0;
    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard1;
    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard2;
    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard3;
    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard4;
    @NonNull
    public final com.tellavan.dating.widgets.photocard.PhotoCard phCdCard5;

    /**
     * The cards are taken by position; all six share one type, so swapping two arguments still
     * compiles but binds a field to the wrong card.
     */
    protected PhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard0,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard1,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard2,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard3,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard4,
        com.tellavan.dating.widgets.photocard.PhotoCard phCdCard5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phCdCard0 = phCdCard0;
        this.phCdCard1 = phCdCard1;
        this.phCdCard2 = phCdCard2;
        this.phCdCard3 = phCdCard3;
        this.phCdCard4 = phCdCard4;
        this.phCdCard5 = phCdCard5;
    }

    @NonNull
    public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through, so with a non-null root and true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoLayoutBinding>inflateInternal(inflater, R.layout.photo_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotoLayoutBinding>inflateInternal(inflater, R.layout.photo_layout, null, false, component);
    }
    public static PhotoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from R.layout.photo_layout.
        return (PhotoLayoutBinding)bind(component, view, R.layout.photo_layout);
    }
}
