/*
 * Wraps an inflated dialog_server_error layout in an object with typed, non-null references to its
 * LinearLayout root and its three TextViews: the OK button, the error text and the title. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by ID
 * and either builds the binding or throws. Nothing is stored besides these final references.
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

public final class DialogServerErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvErrorText;

    @NonNull
    public final TextView tvTitle;

    private DialogServerErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                     @NonNull TextView tvErrorText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvErrorText = tvErrorText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters. Attaching
        // is done separately below, and if attachToParent is true while parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServerErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being
        // searched, so the message names the first missing view. For example, if tv_error_text is
        // absent, tv_title is never looked up and the error names tv_error_text.
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogServerErrorBinding((LinearLayout) rootView, btnOk, tvErrorText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
