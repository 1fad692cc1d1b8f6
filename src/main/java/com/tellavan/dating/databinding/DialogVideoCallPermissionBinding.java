/*
 * Provides the views of the dialog_video_call_permission layout as fields: a LinearLayout root and
 * four TextViews for OK, settings, the body text and the title. Either inflate overload inflates
 * the layout and forwards the root to bind. bind searches for each child by ID and throws if one
 * is absent rather than returning a partial binding. The object holds only these references and
 * does no work of its own.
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

public final class DialogVideoCallPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private DialogVideoCallPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                             @NonNull TextView btnSettings, @NonNull TextView tvText,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnSettings = btnSettings;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached whatever the flag says. When attachToParent is true
        // the root is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_video_call_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCallPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Checks run btn_ok, btn_settings, tv_text, tv_title. Breaking out keeps id at the failed
        // lookup, so the message names only that first missing view.
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails at this cast even if all four children were
            // found.
            return new DialogVideoCallPermissionBinding((LinearLayout) rootView, btnOk, btnSettings, tvText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
