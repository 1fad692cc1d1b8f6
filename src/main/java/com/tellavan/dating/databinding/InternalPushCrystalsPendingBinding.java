/*
 * Wraps the internal_push_crystals_pending layout, whose root is a FrameLayout, giving typed
 * access to its image, its info text and the root itself as pushContainer. inflate creates the
 * view unattached, adds it to the parent only when asked, then passes it to bind. bind finds the
 * required children by id and throws with the resource name of the first one that is absent.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class InternalPushCrystalsPendingBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout pushContainer;

  @NonNull
  public final TextView tvInfo;

  private InternalPushCrystalsPendingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPic, @NonNull FrameLayout pushContainer, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.pushContainer = pushContainer;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalPushCrystalsPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalPushCrystalsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so it is added exactly once, by addView below; asking
    // to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.internal_push_crystals_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalPushCrystalsPendingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup is needed for pushContainer because it is the root itself; the cast requires the
      // root to be a FrameLayout.
      FrameLayout pushContainer = (FrameLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new InternalPushCrystalsPendingBinding((FrameLayout) rootView, ivPic, pushContainer,
          tvInfo);
    }
    // After a break, id is the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
