/*
 * Wraps a platform View.AccessibilityDelegate so that callers work through one object. Most
 * methods forward straight to the wrapped delegate. performAccessibilityAction first tries actions
 * stored in a view tag, then the delegate, then clickable spans kept in a second tag.
 * getAccessibilityNodeProvider rewraps whatever provider the delegate returns, and
 * onInitializeAccessibilityNodeInfo takes an AccessibilityActionNames that it unwraps before
 * forwarding. A bridge over this instance is built once in the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import com.tellavan.dating.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class AccessibilityDelegateCompat {
    /**
     * One shared platform delegate with default behavior; every instance made with the no-argument
     * constructor forwards to this same object.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityBridge bridge;

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        // The bridge receives this instance before the constructor returns; delegate is assigned
        // on the line above, so it is already set when the bridge is built.
        this.bridge = new AccessibilityBridge(this);
    }

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public DelegatingCallbacks getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            // Returns null when the delegate has no provider, so callers must check for null;
            // otherwise the provider is wrapped in DelegatingCallbacks with the constructor
            // argument 2.
            return new DelegatingCallbacks(2, accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityActionNames accessibilityActionNames) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityActionNames.unwrap());
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Actions registered on the view are kept as a list under a view tag; a missing tag is
        // treated as an empty list, so the loop ends at once with false.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        boolean z = false;
        int i2 = 0;
        // The first action registered for this id decides the result
        while (true) {
            if (i2 >= list.size()) {
                z = false;
                break;
            }
            AccessibilityActionCompat accessibilityActionCompat = (AccessibilityActionCompat) list.get(i2);
            if (accessibilityActionCompat.getId2() != i) {
                i2++;
                continue;
            }
            Class viewClass = accessibilityActionCompat.viewClass;
            AccessibilityViewCommand viewCommand = accessibilityActionCompat.viewCommand;
            // An action with no command gives false here, which lets the wrapped delegate try the
            // same id below.
            if (viewCommand != null) {
                AccessibilityViewCommand.CommandArguments arguments = null;
                // When an argument class is set, an instance is made through its no-argument
                // constructor and given the bundle; if that throws, the error is logged and the
                // command still runs with null arguments.
                if (viewClass != null) {
                    try {
                        arguments = (AccessibilityViewCommand.CommandArguments) viewClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        arguments.setBundle(bundle);
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder("Failed to execute command with argument class ViewCommandArgument: ");
                        sb.append(viewClass.getName());
                        Log.e("A11yActionCompat", sb.toString(), e);
                    }
                }
                z = viewCommand.perform(view, arguments);
            } else {
                z = false;
            }
            break;
        }
        // The stages run in order: registered view action, then the wrapped delegate, then the
        // clickable-span lookup below; each later stage runs only when the earlier ones returned
        // false.
        if (!z) {
            z = this.delegate.performAccessibilityAction(view, i, bundle);
        }
        if (!z && i == R.id.accessibility_action_clickable_span && bundle != null) {
            // Clickable-span clicks arrive as one action id with the span's key in the bundle; a
            // missing key reads as -1 and is looked up like any other key.
            int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // Spans are held through weak references, so a span that has been
                // garbage-collected gives null and the click is skipped.
                Reference reference = (WeakReference) sparseArray.get(i3);
                if (reference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        // The stored span is clicked only if it equals an element of the array
                        // getClickableSpans returns for a freshly created node's text; a null
                        // array or no match leaves the result false. For example, with spans [A,
                        // B] and stored span B, the loop matches at index 1 and calls onClick.
                        ClickableSpan[] h = AccessibilityActionNames.getClickableSpans(view.createAccessibilityNodeInfo().getText());
                        int i4 = 0;
                        while (true) {
                            if (h == null || i4 >= h.length) {
                                break;
                            } else if (clickableSpan.equals(h[i4])) {
                                clickableSpan.onClick(view);
                                z = true;
                                break;
                            } else {
                                i4++;
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    public void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
