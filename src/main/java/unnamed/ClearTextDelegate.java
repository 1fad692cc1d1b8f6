package unnamed;

import android.view.View;
import android.widget.EditText;

import com.tellavan.dating.R;

/**
 * End-icon delegate for the clear-text button: a click empties the field.
 */
public final class ClearTextDelegate extends EndIconDelegate {
    public final ClickHandler clickListener;
    public EditText editText;

    public ClearTextDelegate(EndIconLayout host) {
        super(host);
        this.clickListener = new ClickHandler(3, this);
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
    }

    public final void refreshIconState() {
        this.host.updateEndIcon(true);
    }
}
