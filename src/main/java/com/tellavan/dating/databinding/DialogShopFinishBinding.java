/*
 * Gives typed access to the dialog_shop_finish layout: a FrameLayout root containing another
 * FrameLayout (flNo) and three TextViews. Callers get it either through inflate, which inflates
 * and then binds, or through bind on an already inflated view. bind checks the four children in
 * turn and builds the object only when all of them are present.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class DialogShopFinishBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flNo;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    private DialogShopFinishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNo,
                                    @NonNull TextView tvFinish, @NonNull TextView tvNo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flNo = flNo;
        this.tvFinish = tvFinish;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates detached: parent only shapes the layout parameters here. The attachToParent
        // flag decides separately whether to add the root, and adding it requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_shop_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopFinishBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order fl_no, tv_finish, tv_no, tv_title. The first missing view leaves
        // the block with its ID in id, and the IDs after it are not checked.
        missingId: {
            id = R.id.fl_no;
            FrameLayout flNo = ViewBindings.findChildViewById(rootView, id);
            if (flNo == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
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

            // flNo and the root are both FrameLayouts but distinct views. The root comes from
            // casting rootView, so rootView must itself be a FrameLayout or this line throws
            // ClassCastException.
            return new DialogShopFinishBinding((FrameLayout) rootView, flNo, tvFinish, tvNo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
