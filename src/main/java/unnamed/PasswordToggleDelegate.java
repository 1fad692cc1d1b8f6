/*
 * Supplies the end icon of a text input layout that masks or reveals a password: its drawable,
 * content description and click handler. It also applies a PasswordTransformationMethod to the
 * attached EditText when started or stopped. isIconChecked reports the icon as checked whenever
 * that transformation is absent.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.tellavan.dating.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public final ClickHandler clickListener;
    public EditText editText;
    public int iconResId;

    public PasswordToggleDelegate(EndIconLayout textInputLayout, int customIconResId) {
        super(textInputLayout);
        iconResId = R.drawable.design_password_eye;
        clickListener = new ClickHandler(13, this);
        // A zero customIconResId keeps the default eye drawable; any other value replaces it.
        if (customIconResId != 0) {
            iconResId = customIconResId;
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isBoxBackgroundSupported() {
        return true;
    }

    @Override
    public final void onStart() {
        if (editText != null) {
            // On start, masking is applied only when the input type equals one of these four
            // values; other fields keep their current transformation.
            if (editText.getInputType() == 16
                    || editText.getInputType() == 128
                    || editText.getInputType() == 144
                    || editText.getInputType() == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void onStop() {
        if (editText != null) {
            // On stop, masking is restored whatever the input type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown() {
        resetEndIcon();
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // resetEndIcon runs after the field is stored, so it already sees the new EditText.
        resetEndIcon();
    }

    @Override
    public final boolean isIconChecked() {
        // Also true when no EditText is attached, because the null check makes the inner test
        // false.
        return !(editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    public final void refreshIconState() {
        this.host.updateEndIcon(true);
    }
}
