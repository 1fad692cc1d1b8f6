package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;

/**
 * Binding of the "other reason" screen of account deletion: the reason input two-way bound to
 * viewModel.reasonText (the WrappedCallback text watcher pushes every change into the model).
 */
public final class DeleteReasonBinding extends m75 {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.til_reason_input, 1);
    }

    public final TextInputLayout reasonLayout;
    public final EditText reasonInput;
    public DeleteAccountReasonFragment viewModel;

    public DeleteReasonBinding(View root) {
        super(1, root, null);
        Object[] views = m75.i(root, 2, null, VIEWS_WITH_IDS);
        reasonLayout = (TextInputLayout) views[1];
        reasonInput = reasonLayout.getEditText();
        m(root);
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
    }

    private final WrappedCallback textWatcher = new WrappedCallback(0, this);

    public void setViewModel(DeleteAccountReasonFragment viewModel) {
        this.viewModel = viewModel;
        k();
    }
}
