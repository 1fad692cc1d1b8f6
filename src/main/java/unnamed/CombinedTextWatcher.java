package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/** The watcher TextViewUtils.bindTextWatcher installs: each text change tells both listeners. */
public final class CombinedTextWatcher implements TextWatcher {
    public final TextChangeListener textChanged;
    public final InverseBindingListener textEdited;

    public CombinedTextWatcher(TextChangeListener textChanged, InverseBindingListener textEdited) {
        this.textChanged = textChanged;
        this.textEdited = textEdited;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textChanged != null) {
            textChanged.onTextChanged();
        }
        if (textEdited != null) {
            textEdited.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
