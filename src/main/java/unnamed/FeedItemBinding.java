/*
 * Binds a feed card's views to the Feed item and user held by the bound state. The constructor
 * locates the views through VIEW_ID_INDEX, clears their tags, wires three icon click listeners and
 * requests the first rebind. Changes reach mDirtyFlags in two ways: bind, which replaces the
 * state, and onFieldChange, which maps a changed property id to one bit. executeBindings then
 * takes and clears the bits under the object's lock. It recomputes only the age, name, photo-count
 * and verified values whose bits are set, and writes each value to two views. Clicks come back
 * through onClick, carrying the id of the listener that fired.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Feed;

public final class FeedItemBinding extends ViewDataBinding2 implements BindingClickHandler {

    /**
     * Maps layout view ids to slots 12 to 17 of the 18-element array that mapBindings fills; the
     * private constructor reads those slots for the two info containers, the two cards and the two
     * load stubs.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;
    /**
     * One bit per dependency: 1 is the state object, 2 the name (property 291), 4 the age (285), 8
     * the photos (215), 16 verified (296), and 32 the listeners and first binding. The constructor
     * replaces the -1 start value with 32.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.cv_root, 12);
        VIEW_ID_INDEX.put(R.id.iv_load_stub, 13);
        VIEW_ID_INDEX.put(R.id.cl_user_info, 14);
        VIEW_ID_INDEX.put(R.id.cv_root_blurred, 15);
        VIEW_ID_INDEX.put(R.id.iv_load_stub_blurred, 16);
        VIEW_ID_INDEX.put(R.id.cl_user_info_blurred, 17);
    }

    public FeedItemBinding(View bindingComponent) {
        // 18 is the length of the array mapBindings returns; the private constructor reads slots 0
        // to 17 from it.
        this(bindingComponent, DataBindingBase.mapBindings(bindingComponent, 18, null, VIEW_ID_INDEX));
    }

    private FeedItemBinding(final View decorView, final Object[] bindings) {
        super(null, decorView
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[17]
                , (CardView) bindings[12]
                , (CardView) bindings[15]
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]);
        // Clears the tag of every view the bindings write to, then setRootTag handles the root
        // view.
        this.frameLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(decorView);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        // Only bit 32 is set, but every mask in executeBindings contains 32, so the first pass
        // attaches the listeners and computes every text and the verified flag.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        // Ids 1 and 3 take the same action and need only a non-null state; id 2 also needs a
        // non-null item before it shows the dialog.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    ProfileBinder state = this.mState;
                    if (state != null) {
                        state.handleClick();
                    }
                }
            } else {
                BaseCardViewHolder state = this.mState;
                if (state != null && state.item != null) {
                    Context context = view.getContext();
                    // The view's context is cast to Activity, so a click from a view whose context
                    // is not an Activity throws ClassCastException; the dialog's callback receives
                    // the state and the clicked view.
                    AppMessageLogger.showConfirmDialog((Activity) context, R.string.report_abuse, R.string.report_abuse_question, new ReportAbuseCallback(state, 3, view));
                }
            }
        } else {
            ProfileBinder state = this.mState;
            if (state != null) {
                state.handleClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside the lock, so a change made during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // When state is null these stay null or false, and they are still written to the views
        // below when their bit is set.
        java.lang.String stateFormattedAge = null;
        boolean stateIsVerified = false;
        java.lang.String statePhotosCountString = null;
        java.lang.String stateFeedUserName = null;
        BaseCardViewHolder state = mState;

        // 63 is the union of all six bits, so nothing is read when no bit is set. Each mask below
        // is 32 plus 1 plus one property bit; for example, 37 = 32 + 4 + 1 selects the age.
        if ((dirtyFlags & 63) != 0) {

            // With an item and a user present, an age of 25 becomes ", 25"; if either is missing
            // the text is empty.
            if (((dirtyFlags & 37) != 0) && (state != null)) {
                if ((state.item != null) && ((Feed) state.item).getUser() != null) {
                    stateFormattedAge = ", " + ((Feed) state.item).getUser().getAge();
                } else {
                    stateFormattedAge = "";
                }
            }

            if (((dirtyFlags & 41) != 0) && (state != null)) {
                if ((state.item != null) && ((Feed) state.item).getUser() != null
                        && (((Feed) state.item).getUser().getPhotos()) != null) {
                    int photosCount = ((Feed) state.item).getUser().getPhotos().size();
                    // The count is both the plural quantity and the format argument, so 3 photos
                    // selects the form for 3 and inserts 3; a null photo list gives empty text.
                    java.lang.String stringPhotosFeed = BaseApplication.instance.getResources().getQuantityString(R.plurals.feed_photos, photosCount, photosCount);
                    statePhotosCountString = stringPhotosFeed;
                } else {
                    statePhotosCountString = "";
                }
            }

            if (((dirtyFlags & 35) != 0) && (state != null)) {
                if ((state.item != null) && ((Feed) state.item).getUser() != null) {
                    stateFeedUserName = ((Feed) state.item).getUser().getName();
                } else {
                    stateFeedUserName = "";
                }
            }

            // Stays false when the state, item or user is null, and that false is then applied to
            // both verified icons.
            if (((dirtyFlags & 49) != 0) && (state != null) && (state.item != null) && ((Feed) state.item).getUser() != null) {
                stateIsVerified = ((Feed) state.item).getUser().isVerified();
            }
        }

        // Only the initial bit 32 attaches the listeners, so they are set once after construction.
        if ((dirtyFlags & 32) != 0) {
            this.firstIcon.setOnClickListener(mCallback1);
            this.secondIcon.setOnClickListener(mCallback2);
            this.thirdIcon.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 49) != 0) {
            ViewBindings.setVisibleOrGone(this.sixthIcon, stateIsVerified);
            ViewBindings.setVisibleOrGone(this.seventhIcon, stateIsVerified);
        }

        // Example: a change to property 285 sets bit 4. Since 4 & 37 is non-zero while 4 & 35, 4 &
        // 41 and 4 & 49 are zero, only the two age labels are updated.
        if ((dirtyFlags & 37) != 0) {
            TextViewUtils.setTextIfChanged(this.firstLabel, stateFormattedAge);
            TextViewUtils.setTextIfChanged(this.secondLabel, stateFormattedAge);
        }

        if ((dirtyFlags & 35) != 0) {
            TextViewUtils.setTextIfChanged(this.thirdLabel, stateFeedUserName);
            TextViewUtils.setTextIfChanged(this.fourthLabel, stateFeedUserName);
        }

        if ((dirtyFlags & 41) != 0) {
            TextViewUtils.setTextIfChanged(this.fifthLabel, statePhotosCountString);
            TextViewUtils.setTextIfChanged(this.sixthLabel, statePhotosCountString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the 32 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 305 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (305 == variableId) {
            bind((ProfileBinder) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bind(ProfileBinder StateProvider) {
        // Registers the new state under local slot 0, the slot that onFieldChange routes to
        // onFieldChangeState, before storing it.
        updateRegistration(0, StateProvider);
        this.mState = StateProvider;
        synchronized(this) {
            // Bit 1 is part of every content mask, so replacing the state recomputes the age,
            // name, photos and verified flag on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 305, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(305);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // bind registers only slot 0; any other slot reports no change.
                return onFieldChangeState((ProfileBinder) object, fieldId);
        }
        return false;
    }

    // Marks the bindings depending on the changed property of the bound state as dirty
    private boolean onFieldChangeState(ProfileBinder State, int fieldId) {
        // Property id 0 marks bit 1, the same bit bind sets, so every value is recomputed. Each of
        // the other four ids marks only the bit of the single value it feeds.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 291) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 285) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 215) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 296) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id marks nothing and returns false.
        return false;
    }

}
