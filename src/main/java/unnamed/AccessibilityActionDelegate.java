/*
 * Lets the wrapped platform delegate fill in the node info first, then changes one property on the
 * wrapper chosen by actionType: type 1 sets the toggle state to false, and every other type sets
 * the extra info to null.
 */
package unnamed;

import android.view.View;

public final class AccessibilityActionDelegate extends AccessibilityDelegateWrapper {
    public final int actionType;

    public AccessibilityActionDelegate(int actionType) {
        super();
        this.actionType=actionType;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityActionNames infoCompat) {
        // originalDelegate comes from the parent wrapper, and it runs before the change so that
        // its own values cannot overwrite the change.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch(this.actionType) {

            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(view, infoCompat.unwrap());
                infoCompat.setExtraInfo(null);
                break;
            }

            case 1: {
                delegate.onInitializeAccessibilityNodeInfo(view, infoCompat.unwrap());
                infoCompat.setToggleState(false);
                break;
            }

            default: {
                delegate.onInitializeAccessibilityNodeInfo(view, infoCompat.unwrap());
                infoCompat.setExtraInfo(null);
                break;
            }
        }
    }
}
