package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.regmaster.RegMasterNameActivity;
import com.tellavan.dating.util.StringMatcher;

/**
 * Recolors the name field when it gains or loses focus, by whether its current text is a valid
 * name (the field's tint itself follows the focus).
 */
public final class NameFocusListener implements View.OnFocusChangeListener {

    public final RegMasterNameActivity activity;

    public NameFocusListener(RegMasterNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.binding == null) {
            return;
        }
        String text = activity.binding.nameEditText.getText().toString().trim();
        activity.updateFieldColors(StringMatcher.isValid(activity, StringMatcher.Strategy.NAME, text).isEmpty());
    }
}
