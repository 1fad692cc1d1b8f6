/*
 * Binds a profile-edit layout to a ProfileEditViewModel and an included toolbar binding. The
 * constructor maps the views collected from the inflated root to fields by binding index and
 * attaches text and click listeners. Setters and change notifications record bits in dirtyFlags,
 * and b() consumes those bits to push only the affected view-model values into the views. Edits to
 * the name and age fields flow back into the view model through the two inverse listeners, and
 * taps reach it through onClick by listener position.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ProfileEditViewModel;
import com.tellavan.dating.ui.view.seekbar.DistanceSeekBar;
import com.tellavan.dating.widgets.photolayout.PhotoLayout;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class ProfileBinder extends ShortNameViewDataBinding implements BindingClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Eighteen binding slots: the tagged views occupy 0 to 8, the included toolbar 9, and the
        // id-looked-up views 10 to 17.
        INCLUDES = new IncludedLayouts(18);
        // The root layout at index 0 includes the taboo_toolbar layout, whose binding lands in
        // slot 9.
        INCLUDES.k(0,
                new String[]{"taboo_toolbar"},
                new int[]{9},
                new int[]{R.layout.taboo_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.phLayout, 10);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutName, 11);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutAge, 12);
        VIEWS_WITH_IDS.put(R.id.textInputLayoutHeight, 13);
        VIEWS_WITH_IDS.put(R.id.rangeBar, 14);
        VIEWS_WITH_IDS.put(R.id.rangeBarDistance, 15);
        VIEWS_WITH_IDS.put(R.id.tvPolicy, 16);
        VIEWS_WITH_IDS.put(R.id.openDevMenu, 17);
    }

    public final TextView ageView;
    public final TextView distanceView;
    public final TextView loginIdView;
    public final TextView settingsView;
    public final TextView versionBuildView;
    /**
     * Bit map used throughout: 0x1 toolbar, 0x2 partners age, 0x4 height, 0x8 age, 0x10 name, 0x20
     * distance text, 0x40 toolbar view model replaced, 0x80 view model replaced, 0x100 first full
     * bind.
     */
    public long dirtyFlags;
    public final TextInputEditText ageViewandroidComAmpPleaseViewTextAndroid;
    public final TextInputEditText heightinputedit;
    public final TextInputEditText nameViewandroidComAmpPleaseViewTextAndroid;
    public ProfileEditViewModel viewModel;
    public ActionBarViewModel toolbarViewModel;

    public ProfileBinder(View root) {
        super(6, root, null);
        Object[] bindings = ShortNameViewDataBinding.i(root, 18, INCLUDES, VIEWS_WITH_IDS);
        toolbarBinding = (TabooToolbarBinding) bindings[9];
        openDevMenu = (View) bindings[17];
        ageView = (TextView) bindings[4];
        distanceView = (TextView) bindings[5];
        photoLayout = (PhotoLayout) bindings[10];
        rangeBar = (RangeSeekBar) bindings[14];
        distanceSeekBar = (DistanceSeekBar) bindings[15];
        ageLayout = (TextInputLayout) bindings[12];
        heightLayout = (TextInputLayout) bindings[13];
        nameLayout = (TextInputLayout) bindings[11];
        settingsView = (TextView) bindings[6];
        loginIdView = (TextView) bindings[8];
        policyView = (TextView) bindings[16];
        versionBuildView = (TextView) bindings[7];
        nameTextWatcher = this::onNameEdited;
        ageTextWatcher = this::onAgeEdited;
        // All bits are set while the views are wired, then replaced below by 0x100 alone, the bit
        // b() treats as the first full bind.
        dirtyFlags = -1L;
        if (toolbarBinding != null) {
            // Links the included toolbar binding back to this one as its container.
            toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0] ).setTag(null);
        nameViewandroidComAmpPleaseViewTextAndroid = (TextInputEditText) bindings[1] ;
        nameViewandroidComAmpPleaseViewTextAndroid.setTag(null);
        ageViewandroidComAmpPleaseViewTextAndroid = (TextInputEditText) bindings[2] ;
        ageViewandroidComAmpPleaseViewTextAndroid.setTag(null);
        heightinputedit = (TextInputEditText) bindings[3] ;
        heightinputedit.setTag(null);
        ageView.setTag(null);
        distanceView.setTag(null);
        settingsView.setTag(null);
        loginIdView.setTag(null);
        versionBuildView.setTag(null);
        m(root);
        // The positions 1 to 4 given here are the cases onClick dispatches on.
        loginIdClickListener = new PositionClickListener(this, 4);
        settingsClickListener = new PositionClickListener(this, 2);
        versionBuildClickListener = new PositionClickListener(this, 3);
        heightClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        k();
    }

    /**
     * Marks 0x40 only, so the next pass rebinds just the toolbar's view model.
     */
    public final void setToolbarViewModel(ActionBarViewModel Variable) {
        toolbarViewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(276);
        k();
    }

    /**
     * Marks 0x80, which sits in every view-model mask, so the next pass rereads every value and
     * observes the new view model's fields.
     */
    public final void setViewModel(ProfileEditViewModel Variable) {
        viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(305);
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so bits set by another thread during
            // this pass are kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one consistent pair of view models for the whole pass, even if a
        // setter runs on another thread.
        ActionBarViewModel toolbarViewModel = this.toolbarViewModel;
        ProfileEditViewModel viewModel = this.viewModel;
        CharSequence ageInt = null;
        CharSequence loginIdLoginId = null;
        String ageAge = null;
        String distanceValueDistanceText = null;
        String name = null;
        String heightValueHeight = null;
        CharSequence versionBuildVersionBuild = null;

        if ((dirtyFlags & 0x1beL) != 0) {
            // Login id and version build are read only on the first bind or a view-model change;
            // they are not observed, so later changes to them do not show.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    loginIdLoginId = viewModel.getLoginId();
                    versionBuildVersionBuild = viewModel.getVersionBuild();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // Slot 1 is the one j() case 1 flags as 0x2, so a change to the partners age
                // reruns only this read and its view update.
                BindableValue ageIntmessage = viewModel != null ? viewModel.getPartnersAge() : null;
                o(1, ageIntmessage);
                ageInt = ageIntmessage != null ? (CharSequence) ageIntmessage.value : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                BindableValue message = viewModel != null ? viewModel.getHeight() : null;
                o(2, message);
                heightValueHeight = message != null ? (String) message.value : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // This reads getAge(), and the result goes into ageAge for the age input field.
                BindableValue heightValueHeightmessage = viewModel != null ? viewModel.getAge() : null;
                o(3, heightValueHeightmessage);
                ageAge = heightValueHeightmessage != null ? (String) heightValueHeightmessage.value : null;
            }
            // Mask 0x190 covers the name's own bit 0x10 plus the view-model and first-bind bits;
            // the other masks follow the same pattern.
            if ((dirtyFlags & 0x190L) != 0) {
                BindableValue ageAgemessage = viewModel != null ? viewModel.getName() : null;
                o(4, ageAgemessage);
                name = ageAgemessage != null ? (String) ageAgemessage.value : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                BindableValue nameString = viewModel != null ? viewModel.getDistanceText() : null;
                o(5, nameString);
                distanceValueDistanceText = nameString != null ? (String) nameString.value : null;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.toolbarBinding.setViewModel(toolbarViewModel != null ? toolbarViewModel.asToolbarHandler() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewUtils.setTextIfChanged(this.nameViewandroidComAmpPleaseViewTextAndroid, name);
        }
        // Only the first bind attaches the text watchers and click listeners; a later view-model
        // swap keeps the ones already attached.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewUtils.bindTextWatcher(this.nameViewandroidComAmpPleaseViewTextAndroid, null, this.nameTextWatcher);
            TextViewUtils.bindTextWatcher(this.ageViewandroidComAmpPleaseViewTextAndroid, null, this.ageTextWatcher);
            this.heightinputedit.setOnClickListener(this.heightClickListener);
            this.settingsView.setOnClickListener(this.settingsClickListener);
            this.loginIdView.setOnClickListener(this.loginIdClickListener);
            this.versionBuildView.setOnClickListener(this.versionBuildClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewUtils.setTextIfChanged(this.ageViewandroidComAmpPleaseViewTextAndroid, ageAge);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewUtils.setTextIfChanged(this.heightinputedit, heightValueHeight);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewUtils.setTextIfChanged(this.ageView, ageInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewUtils.setTextIfChanged(this.distanceView, distanceValueDistanceText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewUtils.setTextIfChanged(this.loginIdView, loginIdLoginId);
            TextViewUtils.setTextIfChanged(this.versionBuildView, versionBuildVersionBuild);
        }
        toolbarBinding.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        if (toolbarBinding.f())
            return true;
        return false;
    }

    public final PhotoLayout photoLayout;
    public final RangeSeekBar rangeBar;
    public final DistanceSeekBar distanceSeekBar;
    public final TextInputLayout ageLayout;
    public final TextInputLayout heightLayout;
    public final TextInputLayout nameLayout;
    public final TextView policyView;
    public final PositionClickListener loginIdClickListener;
    public final PositionClickListener heightClickListener;
    public final PositionClickListener settingsClickListener;
    public final PositionClickListener versionBuildClickListener;
    public final View openDevMenu;
    /** The name typed in goes back to the view model's name. */
    private void onNameEdited() {
        // Assumes getName() returns a value whenever a view model is set.
        if (viewModel != null) viewModel.getName().setValue(TextViewUtils.getTextString(nameViewandroidComAmpPleaseViewTextAndroid));
    }

    /** The age typed in goes back to the view model's age. */
    private void onAgeEdited() {
        if (viewModel != null) viewModel.getAge().setValue(TextViewUtils.getTextString(ageViewandroidComAmpPleaseViewTextAndroid));
    }

    public final androidx.databinding.InverseBindingListener nameTextWatcher;
    public final androidx.databinding.InverseBindingListener ageTextWatcher;
    public final TabooToolbarBinding toolbarBinding;

    @Override
    public final boolean n(int viewId, Object value) {
        boolean programmaticallyChanged = true;

        if (276 == viewId)
            setToolbarViewModel((ActionBarViewModel) value);

        else if (305 == viewId)
            setViewModel((ProfileEditViewModel) value);

        else programmaticallyChanged = false;

        return programmaticallyChanged;
    }

    @Override
    public final void onClick(View view, int position) {
        // A click arriving before a view model is set is ignored in every case.
        switch (position) {
            case 1: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null)
                    viewModel.onHeightClick(view);

                break;
            }
            case 2: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null)
                    viewModel.onSettings();

                break;
            }
            case 3: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null)
                    viewModel.copyVersionBuildToClipboard();

                break;
            }
            case 4: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null)
                    viewModel.copyLoginToClipboard();

                break;
            }
        }
    }

    @Override
    public final boolean j(int viewType, int position, Object variableInFragment) {
        BindableValue ageIntmessage;
        TabooToolbarBinding toolbar;

        switch (viewType) {
            case 0: {
                toolbar = (TabooToolbarBinding) variableInFragment;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                ageIntmessage = (BindableValue) variableInFragment;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }

                    return true;
                }

                return false;
            }
            case 2: {
                ageIntmessage = (BindableValue) variableInFragment;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }

                    return true;
                }

                return false;
            }
            case 3: {
                ageIntmessage = (BindableValue) variableInFragment;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }

                    return true;
                }

                return false;
            }
            case 4: {
                ageIntmessage = (BindableValue) variableInFragment;

                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }

                    return true;
                }

                return false;
            }
            case 5: {
                ageIntmessage = (BindableValue) variableInFragment;

                if (position != 0)
                    return false;

                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }

                return true;
            }
        }

        return false;
    }
}
