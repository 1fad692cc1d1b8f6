package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellavan.dating.ui.activity.UserMatchActivity;

/**
 * Watches the match screen's message field: while the panel is open, a change in the text may
 * change the field's height, so the panel is sized to its content again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final UserMatchActivity activity;

    public SearchTextWatcher(UserMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.isFinishing() || activity.binding == null || activity.delegate == null) {
            return;
        }
        if (((FragmentHost) activity.delegate).panelExpanded) {
            activity.updatePanelHeight();
        }
    }
}
