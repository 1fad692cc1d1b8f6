/*
 * Callback that takes a touch event together with the root view it concerns.
 */
package com.tellavan.dating.ui.fragment.new_meetings;

import android.view.MotionEvent;
import android.view.View;

public interface ITouchToHideKeyboardListener {

    void dispatchTouchEvent(MotionEvent event, View root);
}
