/*
 * Declares the binding type for the item_view_about_test_multi layout. It holds the answer
 * TextView and two bindable variables: an AboutTestOptionCheckable item and a multiple-select view
 * holder. Their setters are abstract and implemented by a subclass, and the getters return the
 * stored fields, which stay null until set. All inflate and bind helpers target that one layout,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.adapter.AboutTestMultipleSelectAdapter;

public abstract class ItemViewAboutTestMultiBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  @Bindable
  protected AboutTestOptionCheckable mItem;

  @Bindable
  protected AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder mAboutTestMultiViewHolder;

  /**
   * _localFieldCount tells the superclass how many observed variable slots the subclass uses.
   */
  protected ItemViewAboutTestMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
  }

  public abstract void setItem(@Nullable AboutTestOptionCheckable item);

  @Nullable
  public AboutTestOptionCheckable getItem() {
    return mItem;
  }

  public abstract void setAboutTestMultiViewHolder(@Nullable AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder aboutTestMultiViewHolder);

  @Nullable
  public AboutTestMultipleSelectAdapter.AboutTestMultipleSelectViewHolder getAboutTestMultiViewHolder() {
    return mAboutTestMultiViewHolder;
  }

  @NonNull
  public static ItemViewAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAboutTestMultiBinding>inflateInternal(inflater, R.layout.item_view_about_test_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAboutTestMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAboutTestMultiBinding>inflateInternal(inflater, R.layout.item_view_about_test_multi, null, false, component);
  }

  public static ItemViewAboutTestMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAboutTestMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of a different
    // type.
    return (ItemViewAboutTestMultiBinding)bind(component, view, R.layout.item_view_about_test_multi);
  }
}
