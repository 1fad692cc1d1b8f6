package unnamed;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.server.DeleteAccountBody;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;

/**
 * Binding of the "other reason" screen of account deletion (activity_delete_account_other_reason),
 * bound to DeleteAccountReasonFragment under variable 66: the reason input two-way bound to
 * viewModel.otherReason (the WrappedCallback text watcher pushes every change into the model and
 * announces properties 120 and 23), and the continue button, enabled once a reason is typed.
 * Dirty bits: 1 the view model, 2 property 23 (a reason typed), 8 the initial full bind.
 */
public final class DeleteReasonBinding extends ShortNameViewDataBinding implements BindingClickHandler {
    /** A typed reason shorter than this shows the reason error instead of being sent. */
    public static final int MIN_REASON_LENGTH = 20;
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The toolbar is included inside the slot-1 layout and fills slot 5.
        INCLUDED_LAYOUTS.k(1, new String[]{"view_delete_toolbar_with_close"}, new int[]{5},
                new int[]{R.layout.view_delete_toolbar_with_close});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sv_base, 6);
        VIEWS_WITH_IDS.put(R.id.cl_base, 7);
        VIEWS_WITH_IDS.put(R.id.til_reason_input, 8);
    }

    public final TextInputLayout reasonLayout;
    public final EditText reasonInput;
    public final MaterialButton continueButton;
    public final FrameLayout flProgress;
    public final ViewDeleteToolbarWithCloseBinding toolbarBinding;
    public final PositionClickListener continueClickListener;
    public DeleteAccountReasonFragment viewModel;
    public long dirtyFlags = -1L;

    public DeleteReasonBinding(View root) {
        super(1, root, null);
        Object[] views = ShortNameViewDataBinding.i(root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        reasonLayout = (TextInputLayout) views[8];
        reasonInput = reasonLayout.getEditText();
        continueButton = (MaterialButton) views[3];
        flProgress = (FrameLayout) views[4];
        toolbarBinding = (ViewDeleteToolbarWithCloseBinding) views[5];
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        continueButton.setTag(null);
        flProgress.setTag(null);
        toolbarBinding.g0 = this;
        m(root);
        continueClickListener = new PositionClickListener(this, 1);
        if (reasonInput != null) {
            reasonInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    textWatcher.onTextChanged();
                }
            });
        }
        synchronized (this) {
            dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        k();
    }

    private final WrappedCallback textWatcher = new WrappedCallback(0, this);

    public void setViewModel(DeleteAccountReasonFragment viewModel) {
        o(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        k();
    }

    /**
     * Continue: a reason shorter than MIN_REASON_LENGTH shows the reason error; a longer one is
     * sent as the account's delete reason, and the server's answer ends the deletion
     * (ResponseHandler2 1, then the reset the screen's reasonState runs).
     */
    @Override
    public final void onClick(View view, int sourceId) {
        DeleteAccountReasonFragment viewModel = this.viewModel;
        // A click less than a second after the last handled one is ignored.
        if (viewModel == null || SystemClock.elapsedRealtime() - viewModel.otherReasonTimestamp < 1000L) {
            return;
        }
        viewModel.otherReasonTimestamp = SystemClock.elapsedRealtime();
        DeleteAccountOtherReasonActivity activity = (DeleteAccountOtherReasonActivity) viewModel.presenter;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String reason = viewModel.otherReason;
        if (reason == null || reason.length() < MIN_REASON_LENGTH) {
            activity.showReasonError(true);
            return;
        }
        StringId currentUser = AppCache.instance.getCurrentUser();
        // With no cached current user, no request is sent.
        if (currentUser != null) {
            activity.onSearchStarted();
            activity.reasonState.listener = new DelegatingHolder(1, activity);
            ApiClient.apiClientInstance.api
                    .deleteProfile(ApiClient.getCookie(), Prefs.getString("pref_id", ""),
                            new DeleteAccountBody(currentUser.getId(), reason))
                    .enqueue(new ResponseHandler2(1, activity));
        }
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DeleteAccountReasonFragment viewModel = this.viewModel;
        if ((flags & 8L) != 0L) {
            continueButton.setOnClickListener(continueClickListener);
        }
        if ((flags & 11L) != 0L) {
            // With no reason typed, the button is disabled and drawn at half opacity.
            boolean typed = viewModel != null && viewModel.otherReason != null && !viewModel.otherReason.isEmpty();
            continueButton.setEnabled(typed);
            continueButton.setAlpha(typed ? 1.0F : 0.5F);
        }
        if ((flags & 9L) != 0L) {
            toolbarBinding.setViewModel(viewModel);
        }
        toolbarBinding.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarBinding.f();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        long flag = fieldId == 0 ? 1L : fieldId == 23 ? 2L : 0L;
        if (flag == 0L) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final boolean n(int variableId, Object value) {
        // Only variable id 66 (the view model) is accepted.
        if (66 == variableId) {
            setViewModel((DeleteAccountReasonFragment) value);
            notifyPropertyChanged(66);
            return true;
        }
        return false;
    }
}
