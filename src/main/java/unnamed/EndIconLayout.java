package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a text field: the end icon button next to the field, and the delegate that gives
 * the icon its behaviour.
 */
public class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public EndIconDelegate delegate;

    public EndIconLayout(TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
        addView(endIconView);
    }

    /**
     * Brings the icon's checked state in line with the delegate. With force the drawable state is
     * refreshed even when the checked state did not change.
     */
    public void updateEndIcon(boolean force) {
        EndIconDelegate current = this.delegate;
        if (current == null) {
            return;
        }
        boolean checked = current.isIconChecked();
        boolean changed = this.endIconView.isChecked() != checked;
        if (changed) {
            this.endIconView.setChecked(checked);
        }
        if (changed || force) {
            this.endIconView.refreshDrawableState();
        }
    }
}
