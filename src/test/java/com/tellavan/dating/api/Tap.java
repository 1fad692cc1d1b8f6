package com.tellavan.dating.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A user's finger and eyes, for Robolectric tests: tap() lands where a view is drawn, through the
 * activity's window, so a view that is covered, off-screen, hidden or 0 px is not triggered (where
 * performClick would trigger it anyway); where(), row() and hitAt() say where a view lies and what a tap there hits.
 */
public final class Tap {
    private Tap() { }

    public static String name(View v) {
        if (v == null) return "null";
        try { return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return v.getClass().getSimpleName(); }
    }
    /** "name WxH@x,y" in window coordinates, with "hidden" / "OFF-SCREEN" / "0px" marks. */
    public static String where(View v) {
        if (v == null) return "null";
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        View root = v.getRootView();
        String mark = "";
        if (!v.isShown()) mark = " hidden";
        else if (v.getWidth() == 0 || v.getHeight() == 0) mark = " 0px";
        else if (xy[1] >= root.getHeight() || xy[1] + v.getHeight() <= 0 || xy[0] >= root.getWidth() || xy[0] + v.getWidth() <= 0) mark = " OFF-SCREEN";
        else if (xy[1] + v.getHeight() > root.getHeight()) mark = " partly-off(bottom " + (xy[1] + v.getHeight()) + ">" + root.getHeight() + ")";
        String t = v instanceof TextView && !(v instanceof android.widget.EditText) ? " '" + ((TextView) v).getText() + "'" : "";
        String img = v instanceof ImageView ? (((ImageView) v).getDrawable() == null ? " no-image" : "") : "";
        return name(v) + t + " " + v.getWidth() + "x" + v.getHeight() + "@" + xy[0] + "," + xy[1] + mark + img;
    }
    /** The views' rects and whether they sit side by side in one row (their vertical ranges overlap). */
    public static String row(View... vs) {
        StringBuilder sb = new StringBuilder();
        int top = Integer.MIN_VALUE, bottom = Integer.MAX_VALUE, n = 0;
        for (View v : vs) {
            sb.append(" [").append(where(v)).append(']');
            if (v != null && v.isShown() && v.getHeight() > 0) {
                int[] xy = new int[2]; v.getLocationInWindow(xy);
                top = Math.max(top, xy[1]); bottom = Math.min(bottom, xy[1] + v.getHeight()); n++;
            }
        }
        return sb + " | one row=" + (n > 0 && top < bottom);
    }
    /** A finger tap at the centre of where v is drawn, dispatched through the activity's window (hits whatever lies there). */
    public static boolean tap(Activity a, View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        View root = a.getWindow().getDecorView();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) return false;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        a.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
        a.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        down.recycle(); up.recycle();
        return true;
    }
    /** The deepest visible view under a window point that has a click listener (what a tap there would trigger). */
    public static View clickableAt(View v, int x, int y) {
        if (v == null || !v.isShown()) return null;
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        if (x < xy[0] || y < xy[1] || x >= xy[0] + v.getWidth() || y >= xy[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) { View c = clickableAt(((ViewGroup) v).getChildAt(i), x, y); if (c != null) return c; }
        return v.hasOnClickListeners() ? v : null;
    }
    public static String hitAt(Activity a, View v) {
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        View c = clickableAt(a.getWindow().getDecorView(), xy[0] + v.getWidth() / 2, xy[1] + v.getHeight() / 2);
        if (c == null) return "nothing clickable";
        String n = name(c);
        if (c.getId() == View.NO_ID) { View p = c; StringBuilder sb = new StringBuilder(n); for (int i = 0; i < 3 && p.getParent() instanceof View; i++) { p = (View) p.getParent(); sb.append(" < ").append(name(p)); } n = sb.toString(); }
        return n + " " + c.getWidth() + "x" + c.getHeight();
    }
}
