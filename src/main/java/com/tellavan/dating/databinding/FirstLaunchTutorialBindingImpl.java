/*
 * Concrete binding that turns the tutorial layout's two variables into view state. showTutorial
 * drives the visibility of the tutorial ConstraintLayout. A click on a CustomButton calls
 * setMatchState(false) on the current feed fragment. Setters record the changed variable in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those flags under the
 * object lock and updates only the views tied to the set bits.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;
import com.tellavan.dating.ui.view.CustomButton;

public class FirstLaunchTutorialBindingImpl extends FirstLaunchTutorialBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots 2 to 11 of the 12-slot bindings array. Slots 0 and 1 have no
        // entry in this map; the constructor reads them as the tutorial root and the CustomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSwipeRight, 2);
        sViewsWithIds.put(R.id.llRightArrows, 3);
        sViewsWithIds.put(R.id.ivRightArrowSmall, 4);
        sViewsWithIds.put(R.id.ivRightArrowMedium, 5);
        sViewsWithIds.put(R.id.ivRightArrowLarge, 6);
        sViewsWithIds.put(R.id.llLeftArrows, 7);
        sViewsWithIds.put(R.id.ivLeftArrowLarge, 8);
        sViewsWithIds.put(R.id.ivLeftArrowMedium, 9);
        sViewsWithIds.put(R.id.ivLeftArrowSmall, 10);
        sViewsWithIds.put(R.id.tvSwipeLeft, 11);
    }

    private final CustomButton mboundView1;

    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1;

    public FirstLaunchTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FirstLaunchTutorialBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the first image argument,
        // ivLeftArrowLarge, comes from slot 8, and tutorial comes from slot 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (LinearLayout) bindings[7],
                (LinearLayout) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[11], (TextView) bindings[2]);
        this.mboundView1 = (CustomButton) bindings[1];
        // Clears the tags on the two views that carry bindings; the root gets its tag from
        // setRootTag.
        this.mboundView1.setTag(null);
        this.tutorial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. 0x4 alone is enough because both masks
            // tested in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only IDs 76 and 233 are accepted. Any other ID returns false, which tells the caller the
        // variable does not belong to this layout.
        if (76 == variableId) {
            setFeedFragment((DatesBaseFragment) variable);
        } else if (233 == variableId) {
            setShowTutorial((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedFragment(@Nullable DatesBaseFragment FeedFragment) {
        this.mFeedFragment = FeedFragment;
        synchronized (this) {
                // Bit 0x1 is set, but executeBindings tests only 0x6 and 0x4, so a new fragment
                // causes no view update. The fragment is read at click time instead.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setShowTutorial(@Nullable Boolean ShowTutorial) {
        this.mShowTutorial = ShowTutorial;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatesBaseFragment feedFragment = mFeedFragment;
        Boolean showTutorial = mShowTutorial;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTutorial = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false. For example, right after construction the
            // flags are 0x4 and showTutorial is null, so the tutorial's visibility is set from
            // false.
            androidxDatabindingViewDataBindingSafeUnboxShowTutorial = ViewDataBinding.safeUnbox(showTutorial);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation (0x4), not when either variable
            // changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.tutorial,
                    androidxDatabindingViewDataBindingSafeUnboxShowTutorial);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click can arrive before setFeedFragment is called; in that case the fragment is null
        // and the click does nothing.
        DatesBaseFragment feedFragment = mFeedFragment;
        boolean feedFragmentNonNull = feedFragment != null;
        if (feedFragmentNonNull) {
            feedFragment.setMatchState(false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): feedFragment
        flag 1 (0x2L): showTutorial
        flag 2 (0x4L): null
    flag mapping end*/
}
