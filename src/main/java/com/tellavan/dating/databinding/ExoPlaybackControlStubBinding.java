/*
 * Wraps the exo_playback_control_stub layout, whose FrameLayout root has no child views bound, so
 * the binding carries only that root. inflate and bind end in the same constructor. bind throws
 * NullPointerException naming rootView when given null, and otherwise casts the view to
 * FrameLayout.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellavan.dating.R;

public final class ExoPlaybackControlStubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ExoPlaybackControlStubBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoPlaybackControlStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlaybackControlStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout is inflated unattached; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.exo_playback_control_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlaybackControlStubBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed, so any non-null FrameLayout yields a binding. Any other
        // view type throws ClassCastException at this cast.
        return new ExoPlaybackControlStubBinding((FrameLayout) rootView);
    }
}
