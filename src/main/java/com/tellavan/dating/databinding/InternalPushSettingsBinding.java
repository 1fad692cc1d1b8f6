/*
 * Binds the internal_push_settings layout, whose root is a FrameLayout. bind needs only the
 * tv_main text view and reuses the root as pushContainer, so the binding carries two references to
 * one view. A missing tv_main raises NullPointerException naming that id.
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

public final class InternalPushSettingsBinding implements ViewBinding {
@NonNull
public final FrameLayout pushContainer;

@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView tvMain;

private InternalPushSettingsBinding(@NonNull FrameLayout rootView,
@NonNull FrameLayout pushContainer, @NonNull TextView tvMain) {
this.rootView = rootView;
this.pushContainer = pushContainer;
this.tvMain = tvMain;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static InternalPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static InternalPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.internal_push_settings, parent, false);
// When attachToParent is true, parent must be non-null, since addView is called on it directly.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static InternalPushSettingsBinding bind(@NonNull View rootView) {
// id holds the view that was last looked up, so a missing one can be named
int id;
missingId: {
// Taken before any lookup, so a root that is not a FrameLayout fails here with ClassCastException,
// not with the missing-view message.
FrameLayout pushContainer = (FrameLayout) rootView;

id = R.id.tv_main;
TextView tvMain = ViewBindings.findChildViewById(rootView, id);
if (tvMain == null) {
break missingId;
}

return new InternalPushSettingsBinding((FrameLayout) rootView, pushContainer, tvMain);
}
// Only tv_main can reach this point, so the message always names it.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
