/*
 * Binds the dialog_update_version layout: a LinearLayout root with two button TextViews (not now
 * and update), a title and a version text view. bind is the only place the binding is built,
 * reached directly or through either inflate overload. It checks the four children in sequence and
 * stops on the first one that is absent. The returned object exposes those views as final public
 * fields and the root through getRoot.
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

public final class DialogUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNotNow;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersionText;

    private DialogUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNotNow,
                                       @NonNull TextView btnUpdate, @NonNull TextView tvTitle,
                                       @NonNull TextView tvVersionText) {
        this.rootView = rootView;
        this.btnNotNow = btnNotNow;
        this.btnUpdate = btnUpdate;
        this.tvTitle = tvTitle;
        this.tvVersionText = tvVersionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflation never attaches by itself. parent, if given, only informs the root's layout
        // parameters, and the flag below controls the single addView call.
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_not_now, btn_update, tv_title, tv_version_text, and a break carries
        // the pending ID to the error path. For example, if btn_update is missing, tv_title and
        // tv_version_text are never searched.
        missingId: {
            id = R.id.btn_not_now;
            TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNotNow == null) {
                break missingId;
            }

            id = R.id.btn_update;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version_text;
            TextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionText == null) {
                break missingId;
            }

            return new DialogUpdateVersionBinding((LinearLayout) rootView, btnNotNow, btnUpdate, tvTitle,
                    tvVersionText);
        }
        // getResourceName turns the int ID into its full resource name for the message. The
        // failure is thrown as a NullPointerException, so a caller that catches that type also
        // catches this case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
