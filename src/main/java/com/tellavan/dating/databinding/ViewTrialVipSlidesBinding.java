/*
 * Holds typed references to the views of the view_trial_vip_slides layout: a ConstraintLayout root
 * with an image and a text view. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up each child by id and throws if one is absent. The constructor is reached only from
 * bind after both lookups succeed, so every instance has all references non-null.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellavan.dating.R;

public final class ViewTrialVipSlidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final AppCompatImageView vipPromoImg;

  @NonNull
  public final TextView vipPromoTxt;

  private ViewTrialVipSlidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromo, @NonNull AppCompatImageView vipPromoImg,
      @NonNull TextView vipPromoTxt) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.vipPromoImg = vipPromoImg;
    this.vipPromoTxt = vipPromoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrialVipSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrialVipSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_trial_vip_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrialVipSlidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clPromo, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout clPromo = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break out of the block, it names the view
      // that was not found.
      id = R.id.vip_promo_img;
      AppCompatImageView vipPromoImg = ViewBindings.findChildViewById(rootView, id);
      if (vipPromoImg == null) {
        break missingId;
      }

      id = R.id.vip_promo_txt;
      TextView vipPromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipPromoTxt == null) {
        break missingId;
      }

      return new ViewTrialVipSlidesBinding((ConstraintLayout) rootView, clPromo, vipPromoImg,
          vipPromoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if vip_promo_txt is absent, id still holds R.id.vip_promo_txt, and the message ends
    // with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
