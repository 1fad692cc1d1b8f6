/*
 * Declares the data-binding class for the item_dates layout. It holds seven views, including the
 * photo list, its pager indicator and the abuse icon, plus three bindable variables for the
 * meeting view holder, the photo list and the meeting. The setters are left abstract for the
 * generated subclass, which decides how each variable reaches the views, and the getters only
 * return the stored fields. Every inflate and bind overload ends in ViewDataBinding with the
 * item_dates layout id, using the default component when none is passed.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesMeetingsAdapter;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ItemDatesBinding extends ShortNameViewDataBinding {
@NonNull
public final AppCompatImageView ivAbuse;

@NonNull
public final LinearLayout llSwipeBackground;

@NonNull
public final LinearLayout llUserFields;

@NonNull
public final ScrollingPagerIndicator pagerIndicator;

@NonNull
public final LinearRecyclerView rvPhotos;

@NonNull
public final TextView textLiked;

@NonNull
public final TextView textPassed;

/**
 * Observed by the subclass, so changes to the holder's properties, and not only a new holder, can
 * trigger a rebind.
 */
@Bindable
protected DatesMeetingsAdapter.MeetingViewHolder mMeetingViewHolder;

/**
 * Pushed into rvPhotos through a binding adapter each time it is replaced.
 */
@Bindable
protected List<Photo> mPhotos;

/**
 * Stored and returned, but the subclass's expressions read nothing from it.
 */
@Bindable
protected Meeting mMeeting;

/**
 * The subclass passes views already cast from its binding slots. _localFieldCount tells the base
 * class how many observable variables it may register.
 */
protected ItemDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
@NonNull AppCompatImageView ivAbuse, @NonNull LinearLayout llSwipeBackground,
@NonNull LinearLayout llUserFields, @NonNull ScrollingPagerIndicator pagerIndicator,
@NonNull LinearRecyclerView rvPhotos, @NonNull TextView textLiked, @NonNull TextView textPassed) {
super(_bindingComponent, _root, _localFieldCount);
this.ivAbuse = ivAbuse;
this.llSwipeBackground = llSwipeBackground;
this.llUserFields = llUserFields;
this.pagerIndicator = pagerIndicator;
this.rvPhotos = rvPhotos;
this.textLiked = textLiked;
this.textPassed = textPassed;
}

/**
 * Abstract so the subclass can register the holder for change events as well as store it.
 */
public abstract void setMeetingViewHolder(@Nullable DatesMeetingsAdapter.MeetingViewHolder viewHolder);

@Nullable
public DatesMeetingsAdapter.MeetingViewHolder getMeetingViewHolder() {
return mMeetingViewHolder;
}

public abstract void setPhotos(@Nullable List<Photo> photos);

@Nullable
public List<Photo> getPhotos() {
return mPhotos;
}

public abstract void setMeeting(@Nullable Meeting meeting);

@Nullable
public Meeting getMeeting() {
return mMeeting;
}

@NonNull
public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, root, attachToRoot, bindingComponent);
}

@NonNull
public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static ItemDatesBinding inflate(@NonNull LayoutInflater inflater,
@Nullable Object bindingComponent) {
return ViewDataBinding.<ItemDatesBinding>inflateInternal(inflater, R.layout.item_dates, null, false, bindingComponent);
}

public static ItemDatesBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemDatesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
return (ItemDatesBinding)bind(bindingComponent, view, R.layout.item_dates);
}
}
