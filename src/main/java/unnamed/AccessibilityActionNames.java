package unnamed;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the platform node info handed to accessibility delegates, and names the standard actions.
 */
public class AccessibilityActionNames {
    public final AccessibilityNodeInfo info;

    public AccessibilityActionNames(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return this.info;
    }

    /** The hint text shown for the node; null removes it. */
    public void setExtraInfo(CharSequence hintText) {
        this.info.setHintText(hintText);
    }

    public void setToggleState(boolean checkable) {
        this.info.setCheckable(checkable);
    }

    /** Clickable spans of the text, or null when it carries none. */
    public static ClickableSpan[] getClickableSpans(CharSequence text) {
        if (text instanceof Spanned) {
            return ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        }
        return null;
    }

    /** Symbolic name of a standard action id, or ACTION_UNKNOWN. */
    public static String nameOf(int action) {
        switch (action) {
            case AccessibilityNodeInfo.ACTION_FOCUS: return "ACTION_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS: return "ACTION_CLEAR_FOCUS";
            case AccessibilityNodeInfo.ACTION_SELECT: return "ACTION_SELECT";
            case AccessibilityNodeInfo.ACTION_CLEAR_SELECTION: return "ACTION_CLEAR_SELECTION";
            case AccessibilityNodeInfo.ACTION_CLICK: return "ACTION_CLICK";
            case AccessibilityNodeInfo.ACTION_LONG_CLICK: return "ACTION_LONG_CLICK";
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: return "ACTION_ACCESSIBILITY_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS: return "ACTION_CLEAR_ACCESSIBILITY_FOCUS";
            case AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY: return "ACTION_NEXT_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY: return "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY";
            case AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT: return "ACTION_NEXT_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT: return "ACTION_PREVIOUS_HTML_ELEMENT";
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: return "ACTION_SCROLL_FORWARD";
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: return "ACTION_SCROLL_BACKWARD";
            case AccessibilityNodeInfo.ACTION_COPY: return "ACTION_COPY";
            case AccessibilityNodeInfo.ACTION_PASTE: return "ACTION_PASTE";
            case AccessibilityNodeInfo.ACTION_CUT: return "ACTION_CUT";
            case AccessibilityNodeInfo.ACTION_SET_SELECTION: return "ACTION_SET_SELECTION";
            case AccessibilityNodeInfo.ACTION_EXPAND: return "ACTION_EXPAND";
            case AccessibilityNodeInfo.ACTION_COLLAPSE: return "ACTION_COLLAPSE";
            case AccessibilityNodeInfo.ACTION_DISMISS: return "ACTION_DISMISS";
            case AccessibilityNodeInfo.ACTION_SET_TEXT: return "ACTION_SET_TEXT";
            case android.R.id.accessibilityActionShowOnScreen: return "ACTION_SHOW_ON_SCREEN";
            case android.R.id.accessibilityActionScrollToPosition: return "ACTION_SCROLL_TO_POSITION";
            case android.R.id.accessibilityActionScrollUp: return "ACTION_SCROLL_UP";
            case android.R.id.accessibilityActionScrollLeft: return "ACTION_SCROLL_LEFT";
            case android.R.id.accessibilityActionScrollDown: return "ACTION_SCROLL_DOWN";
            case android.R.id.accessibilityActionScrollRight: return "ACTION_SCROLL_RIGHT";
            case android.R.id.accessibilityActionContextClick: return "ACTION_CONTEXT_CLICK";
            case android.R.id.accessibilityActionSetProgress: return "ACTION_SET_PROGRESS";
            case android.R.id.accessibilityActionMoveWindow: return "ACTION_MOVE_WINDOW";
            case android.R.id.accessibilityActionShowTooltip: return "ACTION_SHOW_TOOLTIP";
            case android.R.id.accessibilityActionHideTooltip: return "ACTION_HIDE_TOOLTIP";
            case android.R.id.accessibilityActionPageUp: return "ACTION_PAGE_UP";
            case android.R.id.accessibilityActionPageDown: return "ACTION_PAGE_DOWN";
            case android.R.id.accessibilityActionPageLeft: return "ACTION_PAGE_LEFT";
            case android.R.id.accessibilityActionPageRight: return "ACTION_PAGE_RIGHT";
            case android.R.id.accessibilityActionPressAndHold: return "ACTION_PRESS_AND_HOLD";
            case android.R.id.accessibilityActionImeEnter: return "ACTION_IME_ENTER";
            default: return "ACTION_UNKNOWN";
        }
    }
}
