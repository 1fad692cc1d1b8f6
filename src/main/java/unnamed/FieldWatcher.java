package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;

/**
 * Checks a profile text field as it is typed: a name must not be blank, an age must be a number
 * from 18 to 80. A wrong value shows its error on the input layout; a good one clears the error and
 * runs the callback, which schedules the profile update.
 */
public final class FieldWatcher implements TextWatcher {
    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 80;

    public final Context context;
    public final FieldType type;
    public final TextInputLayout layout;
    public final Finishable callback;

    public FieldWatcher(Context context, FieldType type, TextInputLayout layout, Finishable callback) {
        this.context = context;
        this.type = type;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int error = errorOf(type, s == null ? "" : s.toString().trim());
        if (error != 0) {
            layout.setError(context.getString(error));
            return;
        }
        layout.setError(null);
        if (callback != null) {
            callback.finish();
        }
    }

    /**
     * The string resource of what is wrong with value, or 0 when it is good.
     */
    public static int errorOf(FieldType type, String value) {
        switch (type) {
            case NAME:
                return value.isEmpty() ? R.string.error_name_empty : 0;
            case AGE:
            default:
                try {
                    int age = Integer.parseInt(value);
                    return age < MIN_AGE || age > MAX_AGE ? R.string.wrong_age : 0;
                } catch (NumberFormatException e) {
                    return R.string.wrong_age;
                }
        }
    }
}
