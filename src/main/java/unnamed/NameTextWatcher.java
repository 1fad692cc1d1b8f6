package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellavan.dating.ui.activity.regmaster.RegMasterNameActivity;
import com.tellavan.dating.util.StringMatcher;

/**
 * Checks the name as it is typed (StringMatcher NAME): an invalid name shows its error under the
 * field in the error color and disables next; a valid one brings back the hint under the field
 * and enables next.
 */
public final class NameTextWatcher implements TextWatcher {

    public final RegMasterNameActivity activity;
    public CharSequence hint;

    public NameTextWatcher(RegMasterNameActivity activity) {
        this.activity = activity;
        if (activity.binding != null) {
            hint = activity.binding.underTextLabel.getText();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.binding == null) {
            return;
        }
        String error = StringMatcher.isValid(activity, StringMatcher.Strategy.NAME, s.toString().trim());
        boolean valid = error.isEmpty();
        activity.binding.underTextLabel.setText(valid ? hint : error);
        activity.updateFieldColors(valid);
        activity.binding.nextButtonBinding.button.setEnabled(valid);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
