/*
 * Declares the data-binding contract for the fragment_chat layout. It holds the scroll-to-end
 * button, the list and two included sub-bindings for the toolbar and input panel, plus two
 * bindable variables: a ToolbarHandler and a PanelViewModel. The setters are abstract, so the
 * concrete subclass decides how a new value marks the views for refresh, while the getters read
 * back the protected fields those setters fill. Every inflate and bind overload funnels into a
 * deprecated variant that takes the component as Object; the forms without a component supply
 * DataBindingUtil's default one.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.inputpanel.PanelViewModel;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class FragmentChatBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatButton apCpBtnScrollToEnd;

  @NonNull
  public final InputPanelLayoutBinding ilInputPanel;

  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected PanelViewModel mInputModel;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 2,
   * one for each included binding.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton apCpBtnScrollToEnd, InputPanelLayoutBinding ilInputPanel,
      TabooToolbarBinding ilToolbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apCpBtnScrollToEnd = apCpBtnScrollToEnd;
    this.ilInputPanel = ilInputPanel;
    this.ilToolbar = ilToolbar;
    this.rvList = rvList;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setInputModel(@Nullable PanelViewModel panelViewModel);

  @Nullable
  public PanelViewModel getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here. inflateInternal inflates fragment_chat with
    // the given parent and attach flag, and returns the binding created for the new view.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new root unattached, so the caller must place it
    // in a view hierarchy.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns the general binding type, so the result is cast to
    // this layout's binding class.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
