/*
 * Maps the dialog_shop_finish_new layout onto fields: a FrameLayout root, a LinearLayout named
 * llButtons and three TextViews for the title, yes and no. inflate produces the view tree and
 * delegates to bind, so both entry points end in the same checks and the same construction. A
 * binding exists only when all four children were found. Its fields are final, so they keep
 * pointing at the same views for the binding's lifetime.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class DialogShopFinishNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    private DialogShopFinishNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llButtons,
                                       @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopFinishNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopFinishNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand after
        // inflation. With attachToParent true and a null parent, that addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_shop_finish_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopFinishNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so on a break id names exactly the view that
        // was not found. For example, a layout lacking tv_yes passes the first three checks and
        // reports tv_yes.
        missingId: {
            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded, so none of the @NonNull
            // fields receives null.
            return new DialogShopFinishNewBinding((FrameLayout) rootView, llButtons, tvNo, tvTitle, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
