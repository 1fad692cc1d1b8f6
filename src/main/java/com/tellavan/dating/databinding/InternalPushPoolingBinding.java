/*
 * Binds the internal_push_pooling layout. inflate builds the view tree and calls bind, which looks
 * up the avatar image and the text view by id and returns them together with the root. The root
 * LinearLayout doubles as pushContainer, so those two fields hold the same view.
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

public final class InternalPushPoolingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivAvatar;

@NonNull
public final LinearLayout pushContainer;

@NonNull
public final TextView tvText;

private InternalPushPoolingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
@NonNull LinearLayout pushContainer, @NonNull TextView tvText) {
this.rootView = rootView;
this.ivAvatar = ivAvatar;
this.pushContainer = pushContainer;
this.tvText = tvText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static InternalPushPoolingBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static InternalPushPoolingBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.internal_push_pooling, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static InternalPushPoolingBinding bind(@NonNull View rootView) {
// id holds the view that was last looked up, so a missing one can be named
int id;
missingId: {
id = R.id.iv_avatar;
ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
if (ivAvatar == null) {
break missingId;
}

// No lookup is made for pushContainer because it is the root cast to LinearLayout. A root of
// another type ends in ClassCastException.
LinearLayout pushContainer = (LinearLayout) rootView;

id = R.id.tv_text;
TextView tvText = ViewBindings.findChildViewById(rootView, id);
if (tvText == null) {
break missingId;
}

return new InternalPushPoolingBinding((LinearLayout) rootView, ivAvatar, pushContainer, tvText);
}
// At this point id holds iv_avatar or tv_text, whichever lookup failed first, and its resource
// name goes into the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
