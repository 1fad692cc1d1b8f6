/*
 * Binds a login screen's views to a NameLoginViewModel: the name and password values flow into the
 * two text inputs, edits flow back through two text watchers, and the model is also handed to an
 * included toolbar binding. Changes are kept as bits in dirtyFlags, set by setViewModel, by j when
 * an observed object reports field 0, and once by the constructor. executeBindings snapshots and
 * clears those bits and refreshes only the views whose mask matches. The bits are 1 toolbar, 2
 * button, 4 name, 8 password, 16 view model and 32 first pass.
 */
package unnamed;
import com.tellavan.dating.databinding.ViewBaseToolbarLegacyBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameLoginViewModel;

public final class NameLoginBinding extends ViewDataBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ButtonBinding nextButtonLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText loginInput;
    public final TextInputLayout loginLayout;
    public final ViewBaseToolbarLegacyBinding toolbarLayout;
    public final TextView heightStub;
    public final TextView policyText;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TypedWrapper passwordTextWatcher;
    public final DelegatingHolder loginTextWatcher;
    public long dirtyFlags;
    public NameLoginViewModel viewModel;

    static {
        INCLUDES = new IncludedLayouts(11);
        // The layout in slot 1 includes the toolbar and next-button layouts, which land in binding
        // slots 4 and 5.
        INCLUDES.k(1, new String[]{"view_base_toolbar_legacy", "next_btn_layout"}, new int[]{4, 5}, new int[]{R.layout.view_base_toolbar_legacy, R.layout.next_btn_layout});
        VIEW_IDS = new SparseIntArray();
        // These views carry ids but no bound values; they fill slots 6 to 10 of the 11-slot array.
        VIEW_IDS.put(R.id.textInputLayoutLogin, 6);
        VIEW_IDS.put(R.id.textInputLayoutPassword, 7);
        VIEW_IDS.put(R.id.tvHeightStub, 8);
        VIEW_IDS.put(R.id.tvPolicy, 9);
        VIEW_IDS.put(R.id.progressBar, 10);
    }

    public NameLoginBinding(View root) {
        super(4, root, null);
        // Built with 2 and 3, the same numbers executeBindings passes for the name and password
        // values.
        this.loginTextWatcher = new DelegatingHolder(2, this);
        this.passwordTextWatcher = new TypedWrapper(3, this);
        this.dirtyFlags = -1L;
        // Slots in the returned array: 0 root, 1 inner layout, 2 and 3 the inputs, 4 and 5 the
        // included bindings, and 6 to 10 from VIEW_IDS.
        Object[] bindings = i(root, 11, INCLUDES, VIEW_IDS);
        ((FrameLayout)bindings[0]).setTag((Object)null);
        this.nextButtonLayout = (ButtonBinding)bindings[5];
        if(this.nextButtonLayout != null) {
            this.nextButtonLayout.g0 = this;
        }

        this.progressBar = (ProgressBar)bindings[10];
        this.loginLayout = (TextInputLayout)bindings[6];
        this.passwordLayout = (TextInputLayout)bindings[7];
        ((LinearLayout)bindings[1]).setTag((Object)null);
        this.loginInput = (TextInputEditText)bindings[2];
        this.loginInput.setTag((Object)null);
        this.passwordInput = (TextInputEditText)bindings[3];
        this.passwordInput.setTag((Object)null);
        this.toolbarLayout = (ViewBaseToolbarLegacyBinding)bindings[4];
        if(this.toolbarLayout != null) {
            this.toolbarLayout.g0 = this;
        }

        this.heightStub = (TextView)bindings[8];
        this.policyText = (TextView)bindings[9];
        this.m(root);
        synchronized(this) {
            // Only the first-pass bit is set, so the first executeBindings attaches the text
            // watchers and, since every text mask includes 32, also writes both texts.
            this.dirtyFlags = 32L;
        }

        this.toolbarLayout.p();
        this.nextButtonLayout.p();
        this.k();
    }

    public final void setViewModel(NameLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 is part of the name, password and toolbar masks, so a new model refreshes all
            // three.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(305);
        this.k();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 305 is the id that setViewModel passes to notifyPropertyChanged; any other id is left
        // alone and reported with false.
        if(305 == variableId) {
            this.setViewModel((NameLoginViewModel)value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set while this pass runs
            // survive for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NameLoginViewModel model = this.viewModel;
        String nameText;
        String passwordText;
        // 60 covers name (4), password (8), model (16) and first pass (32); when none is set, both
        // texts stay null, and the later masks 52 and 56 then skip writing them.
        if((60L & dirty) != 0L) {
            if((52L & dirty) != 0L) {
                BindableValue name;
                if(model != null) {
                    name = model.getName();
                } else {
                    name = null;
                }

                // Slot 2 here is the slot that j turns into bit 4; it is passed even when the name
                // value is null.
                this.o(2, name);
                if(name != null) {
                    nameText = (String)name.value;
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }

            if((56L & dirty) != 0L) {
                BindableValue password;
                if(model != null) {
                    password = model.getPassword();
                } else {
                    password = null;
                }

                // Slot 3 matches j's password case, which sets bit 8.
                this.o(3, password);
                if(password != null) {
                    passwordText = (String)password.value;
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            nameText = null;
            passwordText = null;
        }

        if((52L & dirty) != 0L) {
            TextViewUtils.setTextIfChanged(this.loginInput, nameText);
        }

        // Bit 32 is set only by the constructor, so both text watchers are attached once.
        if((32L & dirty) != 0L) {
            TextViewUtils.bindTextWatcher(this.loginInput, null, this.loginTextWatcher::updateNameField);
            TextViewUtils.bindTextWatcher(this.passwordInput, null, this.passwordTextWatcher::onNameChanged);
        }

        if((dirty & 56L) != 0L) {
            TextViewUtils.setTextIfChanged(this.passwordInput, passwordText);
        }

        // 48 is model or first pass; the toolbar gets the model, which may be null, in either
        // case.
        if((dirty & 48L) != 0L) {
            this.toolbarLayout.setViewModel(model);
        }

        // Runs on every pass, whichever bits were set.
        this.toolbarLayout.c();
        this.nextButtonLayout.c();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Also pending when either included binding reports work, even with no local bits set.
        return this.toolbarLayout.f() || this.nextButtonLayout.f();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Each slot marks one bit, 0 to 1, 1 to 2, 2 to 4 and 3 to 8, and only when fieldId is 0;
        // the result says whether a bit was marked. Bits 1 and 2 match no mask in executeBindings
        // and only make hasPendingBindings true until the next pass.
        switch(localFieldId) {
            case 0:
                ViewBaseToolbarLegacyBinding toolbar = (ViewBaseToolbarLegacyBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }

                return false;
            case 1:
                ButtonBinding button = (ButtonBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }

                return false;
            case 2:
                BindableValue name = (BindableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }

                return false;
            case 3:
                BindableValue password = (BindableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }

                return false;
            default:
                return false;
        }
    }
}
