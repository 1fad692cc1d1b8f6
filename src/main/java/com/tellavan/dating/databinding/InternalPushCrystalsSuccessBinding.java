/*
 * Binds the views of the internal_push_crystals_success layout. It inflates the layout or takes a
 * root that is already inflated, finds the picture and the added-crystals text by id, and exposes
 * them as final fields. The root LinearLayout is returned by getRoot() and is also stored as
 * pushContainer, so both refer to the same view.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class InternalPushCrystalsSuccessBinding implements ViewBinding {
@NonNull
public final ImageView ivPic;

@NonNull
public final LinearLayout pushContainer;

@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvAddedCrystals;

private InternalPushCrystalsSuccessBinding(@NonNull LinearLayout rootView,
@NonNull ImageView ivPic,
@NonNull LinearLayout pushContainer,
@NonNull TextView tvAddedCrystals) {
this.rootView = rootView;
this.ivPic = ivPic;
this.pushContainer = pushContainer;
this.tvAddedCrystals = tvAddedCrystals;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static InternalPushCrystalsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static InternalPushCrystalsSuccessBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent while keeping attach false lets the inflater build the root's layout params from
// parent. The view is then added by hand only when attachToParent asks for it, so parent must be
// non-null in that case.
View root = inflater.inflate(R.layout.internal_push_crystals_success, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static InternalPushCrystalsSuccessBinding bind(@NonNull View rootView) {
// id holds the view that was last looked up, so a missing one can be named
int id;
missingId: {
id = R.id.iv_pic;
ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
if (ivPic == null) {
break missingId;
}

// The root itself serves as pushContainer. A root that is not a LinearLayout fails this cast with
// ClassCastException rather than the missing-view error.
LinearLayout pushContainer = (LinearLayout) rootView;

id = R.id.tv_added_crystals;
TextView tvAddedCrystals = ViewBindings.findChildViewById(rootView, id);
if (tvAddedCrystals == null) {
break missingId;
}

return new InternalPushCrystalsSuccessBinding((LinearLayout) rootView, ivPic, pushContainer,
tvAddedCrystals);
}
// Reached only through a break. The resource name of the first id that was not found goes into the
// exception message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
