/*
 * Wraps the fragment_blank layout, whose root must be a FrameLayout, in a holder that exposes only
 * that root. Both inflate overloads build the view tree and pass it to bind, which checks the root
 * and casts it.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellavan.dating.R;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching happens only through addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBlankBinding((FrameLayout) rootView);
  }
}
