/*
 * Base class for the behaviours behind a TextInputLayout end icon. The constructor takes the
 * layout, context and icon button from the host. Every hook a subclass may override here returns
 * null, zero or false, or does nothing, so a subclass changes only what it needs. resetEndIcon
 * asks the host to update its end icon.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {

    public final Context context;

    public final CheckableImageButton endIconView;

    public final EndIconLayout host;

    public final TextInputLayout textInputLayout;

    public EndIconDelegate(EndIconLayout host) {
        this.textInputLayout = host.textInputLayout;
        this.host = host;
        this.context = host.getContext();
        this.endIconView = host.endIconView;
    }

    /**
     * By default a delegate accepts any end icon id.
     */
    public boolean canBeUsedForLayout(int endIconId) {
        return true;
    }

    /**
     * null means the delegate supplies no accessibility delegate.
     */
    public CallbackAdapter createAccessibilityDelegate() {
        return null;
    }

    /**
     * 0 means no content-description resource is given.
     */
    public int getIconContentDescriptionResId() {
        return 0;
    }

    /**
     * 0 means no drawable resource is given.
     */
    public int getIconDrawableResId() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public boolean isBoxBackgroundSupported() {
        // True only for BoxBackgroundEndIconDelegate and its subclasses; overriding changes this.
        return this instanceof BoxBackgroundEndIconDelegate;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public void onInitializeInfo(AccessibilityActionNames info) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void setEditText(EditText editText) {
    }

    public void setEndIconChecked(boolean endIconChecked) {
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public final void resetEndIcon() {
        // Passes false to the host's updateEndIcon.
        this.host.updateEndIcon(false);
    }
}
