/*
 * Concrete binding for the matches-online row. mapBindings finds the root LinearLayout at slot 0,
 * and sViewsWithIds puts the two TabLayouts and the ViewPager2 at slots 1 to 3, which the
 * constructor passes to the base type. setVariable routes variable id 1 to setVH, which stores the
 * holder. executeBindings sets no view properties and only clears the dirty flags.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewChatsMatchesOnlineBindingImpl extends ItemViewChatsMatchesOnlineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tl_matches_online goes to slot 1, vp_matches_online to 2 and tl_messages_favs to 3; the base
     * constructor takes them in the order 1, 3, 2 to match its own parameters.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tl_matches_online, 1);
        sViewsWithIds.put(R.id.vp_matches_online, 2);
        sViewsWithIds.put(R.id.tl_messages_favs, 3);
    }
    /**
     * Bit 0x1 marks a field change on the holder in slot 0 and 0x2 marks full invalidation; the
     * starting -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewChatsMatchesOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewChatsMatchesOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a value that is not a MatchesOnlineItemHolder makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setVH((com.tellavan.dating.ui.adapter.ChatsTopAdapter.MatchesOnlineItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVH(@Nullable com.tellavan.dating.ui.adapter.ChatsTopAdapter.MatchesOnlineItemHolder VH) {
        // Stores the holder so getVH can return it.
        this.mVH = VH;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVH((com.tellavan.dating.ui.adapter.ChatsTopAdapter.MatchesOnlineItemHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVH(com.tellavan.dating.ui.adapter.ChatsTopAdapter.MatchesOnlineItemHolder VH, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 0x1; other ids return false.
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
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next invalidation
            // or field change.
            mDirtyFlags = 0;
        }
    }
}
