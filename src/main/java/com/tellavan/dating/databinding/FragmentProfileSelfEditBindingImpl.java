/*
 * Connects the profile edit layout to a ProfileEditViewModel and a ToolbarHandler by recording
 * what changed as bits in mDirtyFlags and applying those bits in executeBindings. Setters and
 * field-change callbacks only set bits. executeBindings takes and clears the mask under the object
 * lock, reads just the model values whose bits are set, moves its registrations onto the
 * observable fields it read, then writes each view whose mask matches. The name and age edit texts
 * are two-way: their InverseBindingListener fields copy typed text back into the model. Four click
 * listeners carry ids 1 to 4, which _internalCallbackOnClick switches on to pick a model method.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.BR;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * take this binding as their target.
 */
public class FragmentProfileSelfEditBindingImpl extends FragmentProfileSelfEditBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, the same count passed to mapBindings; the entry records that the view in
        // slot 0 includes taboo_toolbar, whose binding fills slot 9 and is cast to
        // TabooToolbarBinding for ilToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"taboo_toolbar"},
            new int[] {9},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // Maps view ids to slots 10 to 17, for views this class only hands out as references; none
        // of them is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.phLayout, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.textInputLayoutName, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.textInputLayoutAge, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.textInputLayoutHeight, 13);
        sViewsWithIds.put(com.tellavan.dating.R.id.rangeBar, 14);
        sViewsWithIds.put(com.tellavan.dating.R.id.rangeBarDistance, 15);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvPolicy, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.openDevMenu, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Name field: it shows viewModel.name, and mboundView1androidTextAttrChanged writes edits back
     * into it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Age field, two-way in the same way through mboundView2androidTextAttrChanged and
     * viewModel.age.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Height field is one-way: it shows viewModel.height and gets a click listener but no text
     * watcher, so typed text is not copied back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Ids fixed at construction: 156 is id 1 on the height field, 157 is id 2 on tvFeedBack, 158
     * is id 3 on tvVersionBuild and 159 is id 4 on tvLogin; they are attached only in the 0x100
     * branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;

    public FragmentProfileSelfEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 18-slot array of views plus the included toolbar
        // binding, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSelfEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration; the casts follow the superclass parameter order, for example
        // bindings[4] becomes partnersAgeText and bindings[16] becomes tvPolicy.
        super(bindingComponent, root, 6
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tellavan.dating.widgets.photolayout.PhotoLayout) bindings[10]
            , (com.jaygoo.widget.RangeSeekBar) bindings[14]
            , (com.tellavan.dating.ui.view.seekbar.DistanceSeekBar) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the inflated layout once mapBindings has
        // located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.partnersAgeText.setTag(null);
        this.partnersDistanceText.setTag(null);
        this.tvFeedBack.setTag(null);
        this.tvLogin.setTag(null);
        this.tvVersionBuild.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback158 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback159 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100, a bit that every condition in executeBindings includes, so the
     * next pass reapplies every binding and reattaches listeners; the toolbar is invalidated too
     * and rebinds through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is still set or when the included toolbar has pending
     * bindings of its own; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 256 and 282 are the ones setToolbarHandler and setViewModel announce through
     * notifyPropertyChanged. Any other id returns false, meaning the layout has no such variable;
     * a non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which appears only in the toolbar mask 0x140, so a new handler rebinds the
     * toolbar without rereading the model.
     */
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which every model-reading mask from 0x180 to 0x1a0 includes; a new model
     * therefore rereads all fields and moves each field registration to its observables, and with
     * null every read value stays null and the views receive null.
     */
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration; returning true means this binding
     * marked itself dirty for the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPartnersAge((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change id; a change to a single named property
     * returns false and sets no bit.
     */
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports with BR._all, so each set lands in one of these handlers:
     * partnersAge sets 0x2, height 0x4, age 0x8, name 0x10 and distanceText 0x20.
     */
    private boolean onChangeViewModelPartnersAge(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads model values for each dirty group into locals, then
     * writes the views; working on a snapshot means a change arriving mid-pass sets new bits for a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock, so setters on other threads can add bits while this pass
        // uses its copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelHeightGet = null;
        java.lang.String viewModelDistanceTextGet = null;
        // Reads both variables once, so the whole pass sees one model and one handler even if a
        // setter runs meanwhile.
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelVersionBuildGetPackageT = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPartnersAge = null;
        java.lang.CharSequence viewModelPartnersAgeGet = null;
        java.lang.CharSequence viewModelLoginIdGetPackageL = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x1be covers every bit except 0x40 and 0x1; a pass with only 0x40 set skips all model
        // reads and rebinds just the toolbar.
        if ((dirtyFlags & 0x1beL) != 0) {


            // loginId and versionBuild come from plain getters, not observables, so only a new
            // model (0x80) or a full pass (0x100) refreshes them.
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loginId
                        viewModelLoginIdGetPackageL = viewModel.getLoginId();
                        // read viewModel.versionBuild
                        viewModelVersionBuildGetPackageT = viewModel.getVersionBuild();
                    }
            }
            // 0x182 rereads partnersAge on a new model, on a full pass, or when the field itself
            // fired 0x2.
            if (((dirtyFlags & 0x182L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.partnersAge
                        viewModelPartnersAge = viewModel.getPartnersAge();
                    }
                    // Called even when the model is null: passing null drops the old registration
                    // in slot 1, so the old observable stops marking this binding dirty.
                    updateRegistration(1, viewModelPartnersAge);


                    // The field object can exist while holding null, in which case the view is
                    // given null text.
                    if (viewModelPartnersAge != null) {
                        // read viewModel.partnersAge.get()
                        viewModelPartnersAgeGet = viewModelPartnersAge.get();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    updateRegistration(2, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if (((dirtyFlags & 0x188L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(3, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Same pattern for distanceText, using slot 5 and bit 0x20.
            if (((dirtyFlags & 0x1a0L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.getDistanceText();
                    }
                    updateRegistration(5, viewModelDistanceText);


                    if (viewModelDistanceText != null) {
                        // read viewModel.distanceText.get()
                        viewModelDistanceTextGet = viewModelDistanceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // The handler is handed to the toolbar binding as its viewModel variable.
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Each write mask equals its read mask and lies inside 0x1be, so the value used here was
        // always computed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Runs on a full pass only; the listeners need no later refresh because they read
        // mViewModel at the moment they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // Installs a watcher that notifies mboundView1androidTextAttrChanged of text edits;
            // the three explicit hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The height field gets a click listener instead of a watcher, sending taps to
            // onHeightClick.
            this.mboundView3.setOnClickListener(mCallback156);
            this.tvFeedBack.setOnClickListener(mCallback157);
            this.tvLogin.setOnClickListener(mCallback159);
            this.tvVersionBuild.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeightGet);
        }
        // partnersAge is a CharSequence field, so its value is passed to the view without
        // converting it to a String.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnersAgeText, viewModelPartnersAgeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnersDistanceText, viewModelDistanceTextGet);
        }
        // Shows the plain-getter values read in the 0x180 block.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelLoginIdGetPackageL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionBuild, viewModelVersionBuildGetPackageT);
        }
        // Runs the included toolbar's pending bindings after this binding's own, so the handler
        // set above is applied in the same pass.
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and calls it only when non-null, so a click with no
        // model set does nothing; an unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHeightClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from tvFeedBack, whose listener carries id 2.
                    viewModel.onSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyVersionBuildToClipboard();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyLoginToClipboard();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the name text into viewModel.name and does nothing when the model or its name
        // field is null. The set fires 0x10 and reruns setText, but TextViewBindingAdapter.setText
        // skips a view whose text already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for age through viewModel.age and bit 0x8; the text is stored as a String
     * with no numeric check.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.age.get()
            //         is viewModel.age.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tellavan.dating.model.viewmodel.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.age != null
            boolean viewModelAgeJavaLangObjectNull = false;
            // viewModel.age
            androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAge = viewModel.getAge();

                viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
                if (viewModelAgeJavaLangObjectNull) {




                    viewModelAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): viewModel.partnersAge
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.distanceText
        flag 6 (0x40L): toolbarHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
