/*
 * Keeps etNameInput in two-way sync with the NameViewModel's observable name and passes lifecycle
 * and rebind work to the included ilNext binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates the views they select. Text typed into etNameInput goes back through the inverse
 * listener into model.name, whose change sets the name bit for the next pass.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameViewModel;

public class ActivityRegMasterNameBindingImpl extends ActivityRegMasterNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the included next_btn_layout sits inside slot 1's view and its binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"next_btn_layout"},
            new int[] {3},
            new int[] {R.layout.next_btn_layout});
        // Views with ids fill slots 4 to 6; slot 2, the EditText, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.tvUnderText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // writes text edited in etNameInput back into model.name
    private InverseBindingListener etNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNameInput);
            NameViewModel model = mModel;
            if (model != null) {
                ObservableField<String> modelName = model.getName();
                if (modelName != null) {
                    modelName.set(text);
                }
            }
        }
    };

    public ActivityRegMasterNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched sources: local field 0 is model.name and local field 1 is ilNext, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etNameInput.setTag(null);
        setContainedBinding(this.ilNext);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full bind so the first pass sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-bind bit 0x8 alone is enough, since the 0xd mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        ilNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 169 is the same id setModel passes to notifyPropertyChanged; other ids return false to
        // show the variable was not taken.
        if (169 == variableId) {
            setModel((com.tellavan.dating.model.viewmodel.NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tellavan.dating.model.viewmodel.NameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: a new model makes the flags 0x4. In executeBindings, 0x4 & 0xd is nonzero,
            // so the name is reread, but 0x4 & 0x8 is zero, so the watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Only fieldId 0 marks the name dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding IlNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        com.tellavan.dating.model.viewmodel.NameViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                // Re-registers on each pass that touches the model, so a new model or name field
                // replaces the old listener; a null modelName leaves nothing watched as field 0.
                updateRegistration(0, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelNameGet is null here when there is no model or no name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameInput, modelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Hooks etNameInput to the inverse listener only on a full bind; the three null
            // callbacks add no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameInputandroidTextAttrChanged);
        }
        // Runs the included binding's pending work at the end of every pass.
        executeBindingsOn(ilNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): ilNext
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
