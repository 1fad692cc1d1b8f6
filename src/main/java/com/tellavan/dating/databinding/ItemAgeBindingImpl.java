/*
 * Copies the view model's title into tvValue. Setters and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the text when bit 0x1 (new view model) or bit 0x2 (full refresh) is set.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.ui.adapter.AgeViewModel;

public class ItemAgeBindingImpl extends ItemAgeBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = null;
}

public ItemAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings collects the two tagged views into slots 0 and 1. No untagged ids are listed, so
// sViewsWithIds stays null.
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private ItemAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (FrameLayout) bindings[0]
, (TextView) bindings[1]
);
this.flRoot.setTag(null);
this.tvValue.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// Assigns rather than ORs the flags, because 0x2 alone already makes every binding rerun.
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
// 282: viewModel
if (282 == variableId) {
setViewModel((AgeViewModel) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

@Override
public void setViewModel(@Nullable AgeViewModel ViewModel) {
this.mViewModel = ViewModel;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(282);
super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String viewModelTitle = null;
AgeViewModel viewModel = mViewModel;

// Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero. The title is read, or
// left null if the view model is null, and then written to tvValue.
if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, viewModelTitle);
        }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
