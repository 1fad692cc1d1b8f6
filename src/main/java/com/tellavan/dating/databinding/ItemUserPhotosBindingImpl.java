/*
 * Maps five views of a photo item and binds them to five variables: a photo view holder, a
 * party-about flag, a photo, the current meeting and the current user. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and refreshes only the views whose masks match. The holder is
 * also observed through registration slot 0, so its own change notices mark it dirty via
 * onFieldChange. mCallback is built with this object as its listener and set on userPhoto, and
 * _internalCallbackOnClick passes clicks on to the holder's onItem.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemUserPhotosBindingImpl extends ItemUserPhotosBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so mapBindings gets null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-4 mark changed variables, bit 5 a full rebind, higher bits the chosen branches
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * FrameLayout at binding index 0. It has no bound expression and is kept only so its tag can
     * be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * FrameLayout at index 3, whose visibility follows hasPartyAbout.
     */
    @NonNull
    private final android.widget.FrameLayout boundView3;
    /**
     * One listener instance for the object's whole lifetime. executeBindings attaches it to
     * userPhoto only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemUserPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 5 bound views and returns them in an array indexed 0 to
        // 4, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots. Only slot 0, for the photo view holder, is used
        // below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is reset to null once mapping is done, so the binding-time tags
        // do not stay on the views.
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.FrameLayout) bindings[3];
        this.boundView3.setTag(null);
        this.photoStub.setTag(null);
        this.tvPartyAbout.setTag(null);
        this.userPhoto.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Source id 1 is the only callback this binding creates, which is why
        // _internalCallbackOnClick never checks sourceId.
        mCallback = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 alone, so the first
        // executeBindings passes every mask test and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 by itself already satisfies every mask in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or field change has set bits that executeBindings has not yet
            // consumed. The branch bits above 0x20 only ever go into executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter. An id this layout does not declare returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (203 == variableId) {
            setPhotoViewHolder((com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder) variable);
        }
        else if (99 == variableId) {
            setHasPartyAbout((java.lang.Boolean) variable);
        }
        else if (202 == variableId) {
            setPhoto((com.tellavan.dating.model.Photo) variable);
        }
        else if (57 == variableId) {
            setCurrentMeeting((com.tellavan.dating.model.Meeting) variable);
        }
        else if (60 == variableId) {
            setCurrentUser((com.tellavan.dating.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoViewHolder(@Nullable com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder PhotoViewHolder) {
        // Moves observer slot 0 to the new holder, so later change notices from it arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PhotoViewHolder);
        this.mPhotoViewHolder = PhotoViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the variable's id, then schedules
        // executeBindings. The setters below follow the same steps with their own bit and id.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setHasPartyAbout(boolean HasPartyAbout) {
        this.mHasPartyAbout = HasPartyAbout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable com.tellavan.dating.model.Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setCurrentMeeting(@Nullable com.tellavan.dating.model.Meeting CurrentMeeting) {
        this.mCurrentMeeting = CurrentMeeting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setCurrentUser(@Nullable com.tellavan.dating.model.User CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoViewHolder((com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoViewHolder(com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder PhotoViewHolder, int fieldId) {
        // Only field id 0 is handled. A notice carrying any specific property id of the holder
        // neither marks bit 0x1 nor asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during binding sets bits in the
        // fresh mDirtyFlags and gets its own later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every expression below sees one consistent set of
        // values.
        com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder photoViewHolder = mPhotoViewHolder;
        boolean hasPartyAbout = mHasPartyAbout;
        com.tellavan.dating.model.Photo photo = mPhoto;
        com.tellavan.dating.model.Meeting currentMeeting = mCurrentMeeting;
        com.tellavan.dating.model.User currentUser = mCurrentUser;
        java.lang.String partyAboutJavaLangStringCurrentMeetingPartyAbout = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawablePhotoStubContextGetStubManPhotoDrawablePhotoStubContextGetStubWomanPhoto = null;
        boolean currentMeetingNotNull = false;
        boolean photoViewHolderIsMan = false;

        // Mask 0x21 is the holder bit or a full rebind. A null holder counts as not a man, so the
        // woman stub is loaded; a holder whose isMan() is true gives stub_man_photo.
        if ((dirtyFlags & 0x21L) != 0) {

            if (photoViewHolder != null) {
                // read photoViewHolder.isMan()
                photoViewHolderIsMan = photoViewHolder.isMan();
            }
            if(photoViewHolderIsMan) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // read photoViewHolder.isMan() ? @drawable/stub_man_photo : @drawable/stub_woman_photo
                androidxAppCompatContentResResourcesGetDrawablePhotoStubContextGetStubManPhotoDrawablePhotoStubContextGetStubWomanPhoto = androidx.appcompat.content.res.AppCompatResources.getDrawable(photoStub.getContext(), photoViewHolderIsMan ? R.drawable.stub_man_photo : R.drawable.stub_woman_photo);
        }
        // Mask 0x28 is the meeting bit or a full rebind. Bit 0x200 records a non-null meeting and
        // 0x100 a null one, in the local copy only.
        if ((dirtyFlags & 0x28L) != 0) {


                // read currentMeeting != null
                currentMeetingNotNull = (currentMeeting) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(currentMeetingNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x200 is set only for a non-null meeting, so getPartyAbout is never called on null.
        // Example: setCurrentMeeting(null) gives flags 0x8, which sets 0x100, skips this read, and
        // later writes an empty string to tvPartyAbout.
        if ((dirtyFlags & 0x200L) != 0) {

                // read currentMeeting.getPartyAbout()
                partyAboutJavaLangStringCurrentMeetingPartyAbout = currentMeeting.getPartyAbout();
        }
        // read currentMeeting != null ? currentMeeting.getPartyAbout() : ""
        java.lang.String currentMeetingNotNullPartyAboutCurrentMeetingPartyAbout = null;
        if ((dirtyFlags & 0x28L) != 0) {
            if(currentMeetingNotNull) {
                currentMeetingNotNullPartyAboutCurrentMeetingPartyAbout = partyAboutJavaLangStringCurrentMeetingPartyAbout;
            }
            else {
                currentMeetingNotNullPartyAboutCurrentMeetingPartyAbout = "";
            }
        }

        // Only the hasPartyAbout bit or a full rebind passes the flag to the app's setVisibility
        // adapter for the FrameLayout at index 3.
        if ((dirtyFlags & 0x22L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.boundView3, hasPartyAbout);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.photoStub, androidxAppCompatContentResResourcesGetDrawablePhotoStubContextGetStubManPhotoDrawablePhotoStubContextGetStubWomanPhoto);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyAbout, currentMeetingNotNullPartyAboutCurrentMeetingPartyAbout);
        }
        // mCallback never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.userPhoto.setOnClickListener(mCallback);
        }
        // Mask 0x35 covers the photo, current user and holder bits plus a full rebind. Changing
        // hasPartyAbout or the meeting does not reload the photo.
        if ((dirtyFlags & 0x35L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.photoUrlHD(this.userPhoto, photo, currentUser, photoViewHolder);
        }
    }
    // callback impl for #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // photoViewHolder != null
        boolean photoViewHolderJavaLangObjectNull = false;
        // photoViewHolder
        com.tellavan.dating.ui.adapter.datesrecycleradapters.DatesPhotosAdapter.PhotoViewHolder photoViewHolder = mPhotoViewHolder;


        // The holder is read at click time, so a click reaches the latest holder. With no holder
        // set, the click does nothing.
        photoViewHolderJavaLangObjectNull = (photoViewHolder) != (null);
        if (photoViewHolderJavaLangObjectNull) {



            photoViewHolder.onItem(callbackArg_0);
        }
    }
}
