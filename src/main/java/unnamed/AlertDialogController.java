/*
 * Builds and wires the content of an AppCompat alert dialog from fields that callers set
 * beforehand. Callers fill in the title, message, icon, list, custom views and buttons, where
 * setButton stores a text and a click Message for each button, and then call setupView once.
 * setupView inflates the themed layout, picks the top, content and button panels to use, hides
 * empty parts and binds the list adapter. The constructor reads the layout ids and the title flag
 * from the alertDialogStyle theme attributes. The views that setupView finds are kept in fields so
 * setTitle and the key handlers can reach them later; before setupView they are null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.tellavan.dating.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AlertDialogController {
    public CharSequence title;
    public String message;
    public AlertController$RecycleListView listView;
    public View customView;
    public boolean customViewNoPadding = false;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    /**
     * Position of the pre-checked list row; -1 means none, and setupView only checks and selects
     * positions above -1.
     */
    public int checkedItem = -1;
    /**
     * One listener instance shared by all three buttons; setupView attaches it to each of them.
     */
    public final IndexedClickListener buttonClickListener = new IndexedClickListener(1, this);
    public final Context context;
    public final AppCompatDialog dialog;
    public final Window window;
    /**
     * Receives the Messages built in setButton; the constructor gives it the dialog through a
     * WeakReference, so the handler alone does not keep the dialog reachable.
     */
    public final AlertDialogController$ButtonHandler handler;
    public final int layoutResId;
    public final int listLayout;
    public final int choiceItemLayout;
    public final int itemLayout;
    /**
     * Read from theme attribute index 6, default true; when false the built-in title is hidden
     * even if title text is set.
     */
    public final boolean showTitle;

    public AlertDialogController(Context context, AppCompatDialog dialog2, Window window) {
        this.context = context;
        this.dialog = dialog2;
        this.window = window;
        AlertDialogController$ButtonHandler buttonHandler = new AlertDialogController$ButtonHandler();
        buttonHandler.dialogRef = new WeakReference<>(dialog2);
        this.handler = buttonHandler;
        // Reads the alert dialog styleable through the theme's alertDialogStyle; indices 0, 4, 7
        // and 3 supply the layout resources kept in the final fields, and a missing resource
        // yields 0.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleableIds.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        layoutResId = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        listLayout = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        choiceItemLayout = attributes.getResourceId(7, 0);
        itemLayout = attributes.getResourceId(3, 0);
        showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        // A TypedArray must be recycled once all values are read, and it may not be used
        // afterwards.
        attributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, so the window draws no title bar of its own and
        // the title lives in the layout's top panel; it must be requested before setupView calls
        // setContentView.
        dialog2.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search for any view that accepts text input: it tests the view itself, then
     * scans the children from last to first and stops at the first match. A view that is not a
     * group and is not an editor gives false.
     */
    public static boolean canTextInput(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (canTextInput(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the panel to use: the custom one when present, else the default. When the custom one
     * wins, the default is removed from its parent so only one stays in the layout. Whichever is
     * chosen is inflated first if it is a ViewStub, and the result is null when both inputs are
     * null.
     */
    public static ViewGroup resolvePanel(View customPanel, View defaultPanel) {
        if (customPanel == null) {
            return (ViewGroup) (defaultPanel instanceof ViewStub ? ((ViewStub) defaultPanel).inflate() : defaultPanel);
        }
        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultPanel);
            }
        }
        return (ViewGroup) (customPanel instanceof ViewStub ? ((ViewStub) customPanel).inflate() : customPanel);
    }

    /**
     * Reads the content fields only here, so they must be set before the single call; later
     * changes are not shown, except the title through setTitle.
     */
    public final void setupView() {
        int layout = layoutResId;
        AppCompatDialog dialog2 = this.dialog;
        // The content must be set first, because every findViewById below searches the inflated
        // layout.
        dialog2.setContentView(layout);
        Window window = this.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View view = this.customView;
        View customView = view != null ? view : null;
        boolean hasCustomView = customView != null;
        // canTextInput walks the whole custom view tree, so an editable field nested deep in
        // layouts still keeps the window's normal input-method behaviour.
        if (!hasCustomView || !canTextInput(customView)) {
            // FLAG_ALT_FOCUSABLE_IM when the custom view takes no text input
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        if (hasCustomView) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the custom frame in both directions (-1 is MATCH_PARENT).
            frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (this.customViewNoPadding) {
                frameLayout.setPadding(0, 0, 0, 0);
            }
            // When a list and a custom view are both present, the custom panel's layout weight is
            // set to 0.
            if (this.listView != null) {
                ((WeightedLayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }
        // A custom view may carry its own topPanel, contentPanel or buttonPanel; resolvePanel
        // prefers those and removes the matching default from the layout.
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        ViewGroup topPanel = resolvePanel(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = resolvePanel(customContentPanel, defaultContentPanel);
        ViewGroup buttonPanel = resolvePanel(customButtonPanel, defaultButtonPanel);
        NestedScrollView nestedScrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        this.scrollView = nestedScrollView;
        // The scroll view neither takes focus nor joins nested scrolling; key scrolling reaches it
        // through handleKeyDown and handleKeyUp.
        nestedScrollView.setFocusable(false);
        this.scrollView.setNestedScrollingEnabled(false);
        TextView textView = (TextView) contentPanel.findViewById(android.R.id.message);
        this.messageView = textView;
        if (textView != null) {
            CharSequence charSequence = this.message;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                // With no message the text view is hidden and taken out of the scroll view. If a
                // list exists it replaces the scroll view at the same child index at full size (a
                // scroll view at index 1 leaves the list at index 1); otherwise the whole content
                // panel is hidden.
                textView.setVisibility(View.GONE);
                this.scrollView.removeView(this.messageView);
                if (this.listView != null) {
                    ViewGroup scrollParent = (ViewGroup) this.scrollView.getParent();
                    int indexOfChild = scrollParent.indexOfChild(this.scrollView);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(this.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentPanel.setVisibility(View.GONE);
                }
            }
        }
        // Each button is looked up as android.R.id.button1, button2 or button3 and shown only when
        // its text is non-empty; null or empty text hides it.
        Button button = (Button) buttonPanel.findViewById(android.R.id.button1);
        this.positiveButton = button;
        IndexedClickListener clickListener = this.buttonClickListener;
        button.setOnClickListener(clickListener);
        boolean isEmpty = TextUtils.isEmpty(this.positiveButtonText);
        // Bits of the shown buttons: 1 positive, 2 negative, 4 neutral
        int visibleButtons;
        Button positive = this.positiveButton;
        if (isEmpty) {
            positive.setVisibility(View.GONE);
            visibleButtons = 0;
        } else {
            positive.setText(this.positiveButtonText);
            this.positiveButton.setVisibility(View.VISIBLE);
            visibleButtons = 1;
        }
        Button negativeView = (Button) buttonPanel.findViewById(android.R.id.button2);
        this.negativeButton = negativeView;
        negativeView.setOnClickListener(clickListener);
        boolean isNegativeEmpty = TextUtils.isEmpty(this.negativeButtonText);
        Button negative = this.negativeButton;
        if (isNegativeEmpty) {
            negative.setVisibility(View.GONE);
        } else {
            negative.setText(this.negativeButtonText);
            this.negativeButton.setVisibility(View.VISIBLE);
            // Example: positive and negative both shown give 1 | 2 = 3.
            visibleButtons |= 2;
        }
        Button neutralView = (Button) buttonPanel.findViewById(android.R.id.button3);
        this.neutralButton = neutralView;
        neutralView.setOnClickListener(clickListener);
        boolean isNeutralEmpty = TextUtils.isEmpty(this.neutralButtonText);
        Button neutral = this.neutralButton;
        if (isNeutralEmpty) {
            neutral.setVisibility(View.GONE);
        } else {
            neutral.setText(this.neutralButtonText);
            this.neutralButton.setVisibility(View.VISIBLE);
            visibleButtons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        // Any non-zero data resolved for alertDialogCenterButtons counts as true. Centering
        // applies only when exactly one button shows, so visibleButtons is 1, 2 or 4; with 3, 5, 6
        // or 7 the layout params are left unchanged.
        this.context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        if (typedValue.data != 0) {
            if (visibleButtons == 1) {
                Button centered = this.positiveButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
                // Gravity 1 is Gravity.CENTER_HORIZONTAL.
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centered.setLayoutParams(layoutParams);
            } else if (visibleButtons == 2) {
                Button centered = this.negativeButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centered.setLayoutParams(layoutParams);
            } else if (visibleButtons == 4) {
                Button centered = this.neutralButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centered.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centered.setLayoutParams(layoutParams);
            }
        }
        // With no buttons at all the whole button panel is hidden; that later selects the
        // no-buttons spacer and the list padding change.
        if (visibleButtons == 0) {
            buttonPanel.setVisibility(View.GONE);
        }
        // A custom title view replaces the built-in title: it is inserted first in the top panel
        // at full width and wrapped height (-2 is WRAP_CONTENT), and the title template is hidden.
        if (this.customTitleView != null) {
            ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
            topPanel.addView(this.customTitleView, 0, titleParams);
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else {
            this.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // The built-in title shows only when the text is non-empty and showTitle is true;
            // otherwise the title template, the icon and the whole top panel are hidden.
            if (!TextUtils.isEmpty(this.title) && this.showTitle) {
                this.titleView = (TextView) window.findViewById(R.id.alertTitle);
                this.titleView.setText(this.title);
                Drawable drawable = this.icon;
                if (drawable != null) {
                    this.iconView.setImageDrawable(drawable);
                } else {
                    // Without an icon the title copies the icon view's padding before the icon is
                    // hidden.
                    this.titleView.setPadding(this.iconView.getPaddingLeft(), this.iconView.getPaddingTop(), this.iconView.getPaddingRight(), this.iconView.getPaddingBottom());
                    this.iconView.setVisibility(View.GONE);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
            }
        }
        // 8 is View.GONE; these three flags hold the final visibility decided above and drive the
        // spacing steps below.
        boolean customPanelVisible = customPanel.getVisibility() != 8;
        boolean hasTopPanel = (topPanel == null || topPanel.getVisibility() == 8) ? false : true;
        boolean hasButtonPanel = buttonPanel.getVisibility() != 8;
        if (!hasButtonPanel) {
            View spacer = contentPanel.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }
        if (hasTopPanel) {
            ViewGroup scroll = this.scrollView;
            if (scroll != null) {
                scroll.setClipToPadding(true);
            }
            // The divider under the title appears only when a message or a list follows it.
            View divider = this.message == null && this.listView == null ? null : topPanel.findViewById(R.id.titleDividerNoCustom);
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            View spacer = contentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }
        AlertController$RecycleListView recycleListView = this.listView;
        if (recycleListView != null && (!hasButtonPanel || !hasTopPanel)) {
            // Only the sides that lost their neighbouring panel change: top padding becomes the
            // list's b0 field when there is no top panel, and bottom padding becomes c0 when there
            // are no buttons.
            recycleListView.setPadding(recycleListView.getPaddingLeft(), hasTopPanel ? recycleListView.getPaddingTop() : recycleListView.b0, recycleListView.getPaddingRight(), hasButtonPanel ? recycleListView.getPaddingBottom() : recycleListView.c0);
        }
        // Scroll indicators are set up only while the custom panel is hidden, on the list if one
        // exists and otherwise on the scroll view.
        if (!customPanelVisible) {
            ViewGroup scrollable = this.listView;
            if (scrollable == null) {
                scrollable = this.scrollView;
            }
            if (scrollable != null) {
                // Bit 1: indicator at the top, bit 2: indicator at the bottom
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap weakHashMap = ViewTags.cache;
                // The computed bits are passed with mask 3, which covers both positions; the
                // separate up and down indicator views are then removed from the content panel.
                ScrollIndicatorHelper.setScrollIndicators(scrollable, indicators, 3);
                if (indicatorUp != null) {
                    contentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentPanel.removeView(indicatorDown);
                }
            }
        }
        // The adapter is attached after all layout decisions; a checkedItem above -1 is checked
        // and scrolled to, so 2 checks and selects the third row.
        AlertController$RecycleListView adapterListView = this.listView;
        if (adapterListView != null) {
            ListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                adapterListView.setAdapter(listAdapter);
                int checked = this.checkedItem;
                if (checked > -1) {
                    adapterListView.setItemChecked(checked, true);
                    adapterListView.setSelection(checked);
                }
            }
        }
    }

    /**
     * Forwards the key to the scroll view so it can scroll the content; returns false until
     * setupView has set scrollView.
     */
    public final boolean handleKeyDown(KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.scrollView;
        return nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent);
    }

    /**
     * Same forwarding for key-up, through the same executeKeyEvent call.
     */
    public final boolean handleKeyUp(KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.scrollView;
        return nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent);
    }

    /**
     * whichButton follows DialogInterface: -1 is positive, -2 negative and -3 neutral. A listener
     * is wrapped in a handler Message whose what is whichButton and whose obj is the listener,
     * while a null listener stores a null Message. Only the text and the Message are stored here,
     * so the call must come before setupView for the button to appear.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message buttonMessage;
        if (listener != null) {
            buttonMessage = handler.obtainMessage(whichButton, listener);
        } else {
            buttonMessage = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton == -1) {
                    this.positiveButtonText = text;
                    this.positiveButtonMessage = buttonMessage;
                    return;
                }
                // Any other value goes to Errors.fail, and no button field is changed.
                Errors.fail("Button does not exist");
                return;
            }
            this.negativeButtonText = text;
            this.negativeButtonMessage = buttonMessage;
            return;
        }
        this.neutralButtonText = text;
        this.neutralButtonMessage = buttonMessage;
    }

    /**
     * Stores the title and, once setupView has found titleView, also updates the shown text;
     * before that, setupView picks up the stored value.
     */
    public final void setTitle(CharSequence title) {
        this.title = title;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
