// Stand-in for material's side sheet behaviour (com.google.android.material.sidesheet, newer than the
// material 1.2.1 the build uses): only the members the app calls. The sheet slides in from the end edge.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet view, once laid out by its CoordinatorLayout. */
    public WeakReference<V> p;
    public int state = STATE_HIDDEN;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (p == null || p.get() != child) {
            p = new WeakReference<>(child);
        }
        return false;
    }

    /**
     * Moves child to the position of state: on screen when expanded, pushed out past its width when
     * hidden. animate slides it there, else it is placed at once.
     */
    public void y(View child, int state, boolean animate) {
        float target = state == STATE_HIDDEN ? child.getWidth() : 0F;
        this.state = state;
        if (animate) {
            child.animate().translationX(target).start();
        } else {
            child.animate().cancel();
            child.setTranslationX(target);
        }
    }
}
