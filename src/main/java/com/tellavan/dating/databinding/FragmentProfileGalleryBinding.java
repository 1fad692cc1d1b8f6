/*
 * Declares the binding type for the profile gallery layout. It holds final references to the
 * toolbar binding, the stub and avatar images, the pager indicator, the switch and the pager,
 * along with the stored toolbar handler, gallery view model and gender flag. Setters are abstract,
 * and getters return the stored fields. Default-component factories forward to deprecated
 * overloads that cast what inflateInternal or bind returns for R.layout.fragment_profile_gallery.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.photogallery.GalleryViewModel;
import com.tellavan.dating.ui.view.ViewPagerFixException;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentProfileGalleryBinding extends ShortNameViewDataBinding {

  @NonNull public final TabooToolbarBinding ilToolbar;

  @NonNull public final AppCompatImageView nullStub;

  @NonNull public final ScrollingPagerIndicator pagerIndicator;

  @NonNull public final AppCompatImageView psIvAvatar;

  @NonNull public final SwitchCompat swPhotoToMain;

  /**
   * vpPager is typed as ViewPagerFixException, so code using it must expect that class rather than
   * a plain pager.
   */
  @NonNull public final ViewPagerFixException vpPager;

  /**
   * These fields keep whatever a subclass setter stored; they are null or false before any setter
   * runs.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected GalleryViewModel mViewModel;

  @Bindable
  protected boolean mIsMan;

  /**
   * References are stored as given, without null checks; _localFieldCount goes to the superclass.
   */
  protected FragmentProfileGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabooToolbarBinding ilToolbar, AppCompatImageView nullStub,
      ScrollingPagerIndicator pagerIndicator, AppCompatImageView psIvAvatar,
      SwitchCompat swPhotoToMain, ViewPagerFixException vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.nullStub = nullStub;
    this.pagerIndicator = pagerIndicator;
    this.psIvAvatar = psIvAvatar;
    this.swPhotoToMain = swPhotoToMain;
    this.vpPager = vpPager;
  }

  /**
   * Abstract setters carry no storing logic here, so a subclass decides how each value reaches the
   * views.
   */
  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsMan(boolean isMan);

  public boolean getIsMan() {
    return mIsMan;
  }

  @NonNull
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false leaves the root view unattached. The cast throws ClassCastException
    // if the binding for this layout is of another type.
    return (FragmentProfileGalleryBinding)inflateInternal(inflater, R.layout.fragment_profile_gallery, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentProfileGalleryBinding)inflateInternal(inflater, R.layout.fragment_profile_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileGalleryBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentProfileGalleryBinding)bind(bindingComponent, view, R.layout.fragment_profile_gallery);
  }
}
