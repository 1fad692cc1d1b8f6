/*
 * Holds one process-wide instance that records the display size and metrics of the first Activity
 * passed to getInstance. Views are sized from it by writing their LayoutParams. Later getInstance
 * calls ignore their argument, so the stored width and height never change after the first call,
 * even when the screen rotates. The static helpers use the view's current LayoutParams and need no
 * instance.
 */
package com.tellavan.dating.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class Sizer {

    public static final String SIZER_TAG = "sizerTag";

    private int width;
    private int height;
    private DisplayMetrics displayMetrics;
    private static Sizer snizer;

    private Sizer(Activity activity) {
        // getDefaultDisplay and getSize are deprecated APIs, hence the suppression on the class.
        // getSize reports the area available to the app.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        displayMetrics = activity.getResources().getDisplayMetrics();
    }

    public static Sizer getInstance(Activity activity) {
        if (snizer == null) snizer = new Sizer(activity);
        return snizer;
    }

    public static void setViewHeight(View v, int height) {
        ViewGroup.LayoutParams param = v.getLayoutParams();
        param.height = height;
        v.setLayoutParams(param);
    }

    public static void setViewWidth(View v, int width) {
        ViewGroup.LayoutParams param = v.getLayoutParams();
        param.width = width;
        v.setLayoutParams(param);
    }

    /**
     * Returns the LayoutParams width, which can be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather
     * than pixels. It returns 0 when reading the params throws, for example when the view has
     * none.
     */
    public static int getTrueWidth(View v) {
        int width = 0;
        try {
            ViewGroup.LayoutParams param = v.getLayoutParams();
            width = param.width;
        } catch (Exception e) {
            LogUtil.e(SIZER_TAG, "err get Width e =" + e);
        }
        return width;
    }

    public static int getTrueHeight(View v) {
        int height = 0;
        try {
            ViewGroup.LayoutParams param = v.getLayoutParams();
            height = param.height;
        } catch (Exception e) {
            LogUtil.e(SIZER_TAG, "err get Height e =" + e);
        }
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSizesSquare(View v, double percent) {
        // percent is a fraction of the stored screen width. For example, on a 1080-pixel width,
        // 0.5 gives 540 pixels for both sides.
        int size = (int) Math.round(width * percent);
        setViewWidth(v, size);
        setViewHeight(v, size);
    }

    public void setSizesHeight(View v, double percent) {
        // The height also comes from the screen width, not the screen height.
        int heightObj = (int) Math.round(width * percent);
        setViewHeight(v, heightObj);
    }

    public int dpToPx(int dp) {
        // Scales by the physical horizontal dpi over 160. For example, an xdpi of 320 turns 10 dp
        // into 20 px.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public int pxToDp(int px) {
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @SuppressLint("NewApi")
    public void setSizesHeightOnWidthByWeight(View view, double percent) {
        // The base is the width written in the view's LayoutParams, so it must already be set in
        // pixels. MATCH_PARENT or WRAP_CONTENT would give a meaningless height.
        int heightObj = (int) Math.round(getTrueWidth(view) * percent);
        setViewHeight(view, heightObj);
    }
}
