/*
 * Declares the views and five bindable variables for a user photo item: the photo, the current
 * user, the current meeting, a party-about flag and the photo view holder. All of the setters are
 * abstract, so a subclass decides how each value reaches photoStub, tvPartyAbout and userPhoto.
 * The inflate overloads all call inflateInternal with the user photos layout, and the bind
 * overloads wrap a view that is already inflated, using the default component when none is given.
 * The getters return the stored values: null for the object variables and false for the flag until
 * a setter runs.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter;

public abstract class ItemUserPhotosBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Photo mPhoto;

  @Bindable
  protected User mCurrentUser;

  @Bindable
  protected Meeting mCurrentMeeting;

  /**
   * Because this is a primitive, the field can never be null and starts as false.
   */
  @Bindable
  protected boolean mHasPartyAbout;

  @Bindable
  protected DatesPhotosAdapter.PhotoViewHolder mPhotoViewHolder;

  public final AppCompatImageView photoStub;

  public final TextView tvPartyAbout;

  public final AppCompatImageView userPhoto;

  /**
   * The three view references are set once. The local field count is passed through unchanged to
   * size the base class's observable tracking.
   */
  protected ItemUserPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photoStub, TextView tvPartyAbout, AppCompatImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoStub = photoStub;
    this.tvPartyAbout = tvPartyAbout;
    this.userPhoto = userPhoto;
  }

  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  public abstract void setCurrentUser(@Nullable User currentUser);

  @Nullable
  public User getCurrentUser() {
    return mCurrentUser;
  }

  public abstract void setCurrentMeeting(@Nullable Meeting currentMeeting);

  @Nullable
  public Meeting getCurrentMeeting() {
    return mCurrentMeeting;
  }

  /**
   * The primitive parameter means a caller cannot clear this flag with null, only set it to false.
   */
  public abstract void setHasPartyAbout(boolean hasPartyAbout);

  public boolean getHasPartyAbout() {
    return mHasPartyAbout;
  }

  public abstract void setPhotoViewHolder(@Nullable DatesPhotosAdapter.PhotoViewHolder photoViewHolder);

  @Nullable
  public DatesPhotosAdapter.PhotoViewHolder getPhotoViewHolder() {
    return mPhotoViewHolder;
  }

  @NonNull
  public static ItemUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the no-parent form below, both with the same layout
    // resource.
    return ViewDataBinding.<ItemUserPhotosBinding>inflateInternal(inflater, R.layout.item_user_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<ItemUserPhotosBinding>inflateInternal(inflater, R.layout.item_user_photos, null, false, component);
  }

  public static ItemUserPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for the user photos layout is cast to this type, and the cast fails if
    // that binding belongs to another class.
    return (ItemUserPhotosBinding)bind(component, view, R.layout.item_user_photos);
  }
}
