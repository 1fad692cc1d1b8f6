/*
 * Binds the internal_push_pooling_message layout, which adds a title to the avatar-and-text
 * layout. bind checks iv_avatar, then tv_text, then tv_title, and builds the binding only if all
 * three are found. The root LinearLayout is returned by getRoot() and is also stored as
 * pushContainer.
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

public final class InternalPushPoolingMessageBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivAvatar;

@NonNull
public final LinearLayout pushContainer;

@NonNull
public final TextView tvText;

@NonNull
public final TextView tvTitle;

/**
 * Private, so instances come only from bind, which calls this constructor only after every lookup
 * has returned a view.
 */
private InternalPushPoolingMessageBinding(@NonNull LinearLayout rootView,
@NonNull ImageView ivAvatar, @NonNull LinearLayout pushContainer, @NonNull TextView tvText,
@NonNull TextView tvTitle) {
this.rootView = rootView;
this.ivAvatar = ivAvatar;
this.pushContainer = pushContainer;
this.tvText = tvText;
this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static InternalPushPoolingMessageBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static InternalPushPoolingMessageBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflation never attaches directly. Attaching goes through parent.addView, so bind always
// receives the inflated root rather than the parent.
View root = inflater.inflate(R.layout.internal_push_pooling_message, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static InternalPushPoolingMessageBinding bind(@NonNull View rootView) {
// id holds the view that was last looked up, so a missing one can be named
int id;
missingId: {
id = R.id.iv_avatar;
ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
if (ivAvatar == null) {
break missingId;
}

LinearLayout pushContainer = (LinearLayout) rootView;

id = R.id.tv_text;
TextView tvText = ViewBindings.findChildViewById(rootView, id);
if (tvText == null) {
break missingId;
}

// Checked last, so when several views are missing the error names the earliest one in the order
// avatar, text, title.
id = R.id.tv_title;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

return new InternalPushPoolingMessageBinding((LinearLayout) rootView, ivAvatar, pushContainer,
tvText, tvTitle);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
