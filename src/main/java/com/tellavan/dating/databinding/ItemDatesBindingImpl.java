/*
 * Keeps the item_dates views in step with a MeetingViewHolder and a photo list. Setters and holder
 * change events set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * those bits under the lock and updates only the views whose bits are set. The bits are 0x1 for a
 * new holder, 0x2 for new photos, 0x8 and 0x10 for holder fields 271 and 272, and 0x20 for a full
 * refresh. The holder also receives clicks on the abuse icon through one generated callback.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesMeetingsAdapter;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ItemDatesBindingImpl extends ItemDatesBinding implements OnClickListener.Listener {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Views with ids but no expressions go to slots 6 to 10, after the bound views in slots 0 to 5,
// and mapBindings fills all 11 slots.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.pagerIndicator, 6);
sViewsWithIds.put(R.id.llUserFields, 7);
sViewsWithIds.put(R.id.llSwipeBackground, 8);
sViewsWithIds.put(R.id.textLiked, 9);
sViewsWithIds.put(R.id.textPassed, 10);
}
// views
@NonNull
private final FrameLayout mboundView0;
@NonNull
private final LinearLayout mboundView2;
@NonNull
private final TextView mboundView3;
@NonNull
private final AppCompatImageView mboundView4;
// listeners
private final View.OnClickListener mCallback221;

public ItemDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}
private ItemDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// A local field count of 1 reserves slot 0 for observing the view holder.
super(bindingComponent, root, 1
, (AppCompatImageView) bindings[5]
, (LinearLayout) bindings[8]
, (LinearLayout) bindings[7]
, (ScrollingPagerIndicator) bindings[6]
, (LinearRecyclerView) bindings[1]
, (TextView) bindings[9]
, (TextView) bindings[10]
);
this.ivAbuse.setTag(null);
this.mboundView0 = (FrameLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView2 = (LinearLayout) bindings[2];
this.mboundView2.setTag(null);
this.mboundView3 = (TextView) bindings[3];
this.mboundView3.setTag(null);
this.mboundView4 = (AppCompatImageView) bindings[4];
this.mboundView4.setTag(null);
this.rvPhotos.setTag(null);
setRootTag(root);
// listeners
mCallback221 = new OnClickListener(this, 1);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// 0x20 is a bit that every group in executeBindings tests, so this one flag reruns them all,
// including the one-time click listener setup.
mDirtyFlags = 0x20L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
// 162: meetingViewHolder, 204: photos, 157: meeting
if (162 == variableId) {
setMeetingViewHolder((DatesMeetingsAdapter.MeetingViewHolder) variable);
}
else if (204 == variableId) {
setPhotos((List<Photo>) variable);
}
else if (157 == variableId) {
setMeeting((Meeting) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

@Override
public void setMeetingViewHolder(@Nullable DatesMeetingsAdapter.MeetingViewHolder MeetingViewHolder) {
// Registering in slot 0 makes the holder's property changes arrive in onFieldChange with
// localFieldId 0.
updateRegistration(0, MeetingViewHolder);
this.mMeetingViewHolder = MeetingViewHolder;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(162);
super.requestRebind();
}

@Override
public void setPhotos(@Nullable List<Photo> Photos) {
this.mPhotos = Photos;
synchronized(this) {
mDirtyFlags |= 0x2L;
}
notifyPropertyChanged(204);
super.requestRebind();
}

@Override
public void setMeeting(@Nullable Meeting Meeting) {
// Sets no dirty bit and requests no rebind, since no expression reads the meeting.
this.mMeeting = Meeting;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
return onChangeMeetingViewHolder((DatesMeetingsAdapter.MeetingViewHolder) object, fieldId);
}
return false;
}
private boolean onChangeMeetingViewHolder(DatesMeetingsAdapter.MeetingViewHolder MeetingViewHolder, int fieldId) {
// 0: all properties
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x1L;
}
return true;
}
else if (fieldId == 271) {
synchronized(this) {
mDirtyFlags |= 0x8L;
}
return true;
}
else if (fieldId == 272) {
synchronized(this) {
mDirtyFlags |= 0x10L;
}
return true;
}
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
DatesMeetingsAdapter.MeetingViewHolder meetingViewHolder = mMeetingViewHolder;
List<Photo> photos = mPhotos;
java.lang.CharSequence meetingViewHolderUserTitleAge = null;
boolean meetingViewHolderUserTitleAgeIsEmpty = false;
boolean meetingViewHolderIsVerificationShown = false;

// 0x39 is the union of 0x29 and 0x31, so holder values are read only when one of their groups will
// run.
if ((dirtyFlags & 0x39L) != 0) {


    if ((dirtyFlags & 0x29L) != 0) {

            if (meetingViewHolder != null) {
                // read meetingViewHolder.userTitleAge
                meetingViewHolderUserTitleAge = meetingViewHolder.getUserTitleAge();
            }


            // A null text leaves isEmpty false, so only an empty non-null string sends false to
            // setVisibility for the row.
            if (meetingViewHolderUserTitleAge != null) {
                // read meetingViewHolder.userTitleAge.toString().isEmpty()
                meetingViewHolderUserTitleAgeIsEmpty = meetingViewHolderUserTitleAge.toString().isEmpty();
            }
    }
    if ((dirtyFlags & 0x31L) != 0) {

            if (meetingViewHolder != null) {
                // read meetingViewHolder.verificationShown
                meetingViewHolderIsVerificationShown = meetingViewHolder.isVerificationShown();
            }
    }
}
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivAbuse.setOnClickListener(mCallback221);
        }
        // Example: a change to holder field 271 sets 0x8. Since 0x8 & 0x29 is nonzero but 0x8 &
        // 0x31 is zero, the title row and text refresh while the verification icon is left alone.
        if ((dirtyFlags & 0x29L) != 0) {

            GeneralBindingsAdapters.setVisibility(this.mboundView2, !meetingViewHolderUserTitleAgeIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, meetingViewHolderUserTitleAge);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            GeneralBindingsAdapters.setVisibility(this.mboundView4, meetingViewHolderIsVerificationShown);
        }
        // Only a new photo list or a full refresh pushes data into rvPhotos; holder changes do
        // not.
        if ((dirtyFlags & 0x22L) != 0) {

            GeneralBindingsAdapters.setAdapterData(this.rvPhotos, photos);
        }
}
@Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    DatesMeetingsAdapter.MeetingViewHolder meetingViewHolder = mMeetingViewHolder;
    boolean meetingViewHolderJavaLangObjectNull = false;



    // The holder may not be set yet when a click arrives, so the click is forwarded to clickReport
    // only when the holder is non-null.
    meetingViewHolderJavaLangObjectNull = (meetingViewHolder) != (null);
    if (meetingViewHolderJavaLangObjectNull) {




        meetingViewHolder.clickReport(callbackArg_0);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
