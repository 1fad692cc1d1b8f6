/*
 * Routes a view click to a handler chosen by kind, which is fixed at construction and decides how
 * target is cast and what the click does. Kind 0 runs a ClickAction, 1 sends an alert dialog's
 * button message, 2 may cancel a dialog, 3 to 6 act on a calendar, sliding panel, swipe row or
 * toolbar, and any other kind edits a track selection view's override map. A target of the wrong
 * type for its kind throws ClassCastException on click.
 */
package unnamed;


import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.datepicker.MaterialCalendar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean multiSelect = false;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                ((ClickAction) receiver).perform();
                return;
            case 1:
                AlertDialogController alertDialogController = (AlertDialogController) receiver;
                Message message = null;
                Message positiveMessage;
                Message negativeMessage;
                // Buttons are matched by identity, and a button with no stored message sends
                // nothing of its own. Message.obtain sends a copy because a sent Message is
                // recycled, so the stored one must stay unsent to be reused on the next click.
                if (view == alertDialogController.positiveButton
                        && (positiveMessage = alertDialogController.positiveMessage) != null) {
                    message = Message.obtain(positiveMessage);
                } else if (view == alertDialogController.negativeButton
                        && (negativeMessage = alertDialogController.negativeMessage) != null) {
                    message = Message.obtain(negativeMessage);
                } else if (view == alertDialogController.neutralButton) {
                    Message neutralMessage = alertDialogController.neutralMessage;
                    if (neutralMessage != null) {
                        message = Message.obtain(neutralMessage);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after any button message and also when the view matched no button, posting
                // what 1 with host to the controller's handler.
                alertDialogController.handler.obtainMessage(1, alertDialogController.host).sendToTarget();
                return;
            case 2:
                CancelableDialog dialog = (CancelableDialog) receiver;
                if (!(!dialog.cancelable || !dialog.isShowing())) {
                    // Resolve the theme's close-on-touch-outside flag once and cache it.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        // A theme without this attribute counts as true, so the dialog cancels.
                        TypedArray attributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MaterialCalendar materialCalendar = (MaterialCalendar) receiver;
                int selector = materialCalendar.a1;
                // An a1 of 2 leads to m0(1) and an a1 of 1 leads to m0(2), while any other value
                // ignores the click.
                if (selector == 2) {
                    materialCalendar.m0(1);
                    return;
                } else if (selector == 1) {
                    materialCalendar.m0(2);
                    return;
                } else {
                    return;
                }
            case 4:
                SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) receiver;
                if (slidingUpPanelLayout.isEnabled() && slidingUpPanelLayout.e()) {
                    PanelState panelState = slidingUpPanelLayout.s0;
                    PanelState expanded = PanelState.EXPANDED;
                    // Expanded and anchored panels both collapse. Any other state moves to
                    // anchored when w0 is below 1.0f and to expanded otherwise, so a w0 of 0.5f
                    // anchors and 1.0f expands.
                    if (panelState != expanded) {
                        PanelState anchored = PanelState.ANCHORED;
                        if (panelState != anchored) {
                            if (slidingUpPanelLayout.w0 < 1.0f) {
                                slidingUpPanelLayout.setPanelState(anchored);
                            } else {
                                slidingUpPanelLayout.setPanelState(expanded);
                            }
                        } else {
                            slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
                        }
                    } else {
                        slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
                    }
                }
                return;
            case 5:
                SwipeLayout swipeLayout = (SwipeLayout) receiver;
                int swipeDefault = SwipeLayout.x0;
                // Only a closed row forwards the click, and only inside an AdapterView that knows
                // the row's position, so an open row swallows it.
                if (swipeLayout.getOpenStatus() == SwipeStatus.Close) {
                    ViewParent parent = swipeLayout.getParent();
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int positionForView = adapterView.getPositionForView(swipeLayout);
                        if (positionForView != -1) {
                            // The child index is relative to the first visible row: position 12
                            // with row 10 first visible uses child 2.
                            adapterView.performItemClick(adapterView.getChildAt(positionForView - adapterView.getFirstVisiblePosition()), positionForView, adapterView.getAdapter().getItemId(positionForView));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Collapses the expanded menu item when both the presenter and its item exist, and
                // otherwise the click does nothing.
                ExpandedItemPresenter presenter = ((Toolbar) receiver).M0;
                ExpandableMenuItem menuItem = presenter == null ? null : presenter.expandedItem;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            default:
                TrackSelectionView trackSelectionView = (TrackSelectionView) receiver;
                int trackDefault = TrackSelectionView.n0;
                HashMap overrides = trackSelectionView.h0;
                // d0 sets m0 true and e0 sets it false, each clears every override, and both then
                // reach a().
                if (view == trackSelectionView.d0) {
                    trackSelectionView.m0 = true;
                    overrides.clear();
                } else if (view == trackSelectionView.e0) {
                    trackSelectionView.m0 = false;
                    overrides.clear();
                } else {
                    trackSelectionView.m0 = false;
                    Object tag = view.getTag();
                    // A track view without a tag throws NullPointerException here, before the
                    // cast.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupInfo groupInfo = trackTag.group;
                    TrackGroupKey trackGroup = groupInfo.trackGroup;
                    int trackIndex = trackTag.trackIndex;
                    TrackOverride override = (TrackOverride) overrides.get(trackGroup);
                    if (override == null) {
                        // The first track picked in a group starts a single-track override. Unless
                        // j0 is set, overrides for other groups are cleared first, so only one
                        // group keeps a selection.
                        if (!trackSelectionView.j0 && !overrides.isEmpty()) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new TrackOverride(trackGroup, AbstractImmutableList.of(trackIndex)));
                    } else {
                        ArrayList indices = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean allowAdaptive = trackSelectionView.i0;
                        boolean adaptiveSupported = groupInfo.adaptiveSupported;
                        boolean adaptiveSelection = allowAdaptive && adaptiveSupported;
                        // Multi-select applies when allowAdaptive and the group's adaptive support
                        // are both true, or when j0 is set and g0 holds more than one entry.
                        if (adaptiveSelection || (trackSelectionView.j0 && trackSelectionView.g0.size() > 1)) {
                            multiSelect = true;
                        }
                        // Unchecking a track under multi-select removes it and drops the group's
                        // override once none remain, so indices [0, 2] minus 2 leave [0].
                        if (isChecked && multiSelect) {
                            indices.remove(Integer.valueOf(trackIndex));
                            if (indices.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new TrackOverride(trackGroup, indices));
                            }
                        } else if (!isChecked) {
                            if (adaptiveSelection) {
                                indices.add(Integer.valueOf(trackIndex));
                                overrides.put(trackGroup, new TrackOverride(trackGroup, indices));
                            } else {
                                overrides.put(trackGroup, new TrackOverride(trackGroup, AbstractImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                // a() runs after every track view click, including the d0 and e0 clicks that clear
                // all overrides.
                trackSelectionView.a();
                return;
        }
    }
}
