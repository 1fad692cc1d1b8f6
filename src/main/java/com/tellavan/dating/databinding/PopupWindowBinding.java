/*
 * View binding for popup_window, whose root is a LinearLayout exposed both through getRoot() and
 * as popuplayout. Each inflate call ends in bind, which casts the root and builds the binding.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellavan.dating.R;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view
    // explicitly; bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is popuplayout; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new PopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
