/*
 * Binds the dialog_settings_hide layout to one object with a field per view. The layout's
 * LinearLayout root holds a title plus cancel and OK TextViews. The inflate overloads produce the
 * root view, and bind checks that all three children exist before the private constructor stores
 * them, so a returned binding never has a null field. The single-argument inflate gives a detached
 * root that the caller must add to a parent itself.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class DialogSettingsHideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvTitle;

    private DialogSettingsHideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                      @NonNull TextView btnOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingsHideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingsHideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from parent without
        // adding it. The explicit addView below attaches the root only under this method's own
        // flag.
        View root = inflater.inflate(R.layout.dialog_settings_hide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingsHideBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cancel, OK, title in that order and stop at the first null. At that point id
        // holds the missing view's ID for the exception message below.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a view of another type passed
            // to bind fails here with ClassCastException.
            return new DialogSettingsHideBinding((LinearLayout) rootView, btnCancel, btnOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
