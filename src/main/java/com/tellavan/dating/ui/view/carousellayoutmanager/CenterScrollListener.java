/*
 * Scroll listener that snaps a CarouselLayoutManager to its centre item once a user scroll stops,
 * with a short vibration on each state change. mAutoSet remembers whether a drag or fling happened
 * since the last snap.
 */
package com.tellavan.dating.ui.view.carousellayoutmanager;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.data.BaseApplication;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Vibration length in milliseconds, used by both API paths below.
     */
    public static final int VIBRATION_DURATION = 15;

    /**
     * Starts true so that an idle event with no preceding drag or settle does not trigger a snap.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);


        // This runs on every state change, idle included, before the layout manager check.
        Vibrator vibrator = (Vibrator) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator != null) {
            // VibrationEffect exists only from API 26; older devices use the deprecated
            // duration-only overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibe = VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE);
                if (vibe != null) {
                    try {
                        vibrator.vibrate(vibe);
                    } catch (Exception e) {
                    }
                }
            } else {
                vibrator.vibrate(VIBRATION_DURATION);
            }

        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers cannot report a centre offset, so the flag is reset and nothing
        // snaps.
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            mAutoSet = true;
            return;
        }
        CarouselLayoutManager lm = (CarouselLayoutManager) layoutManager;
        // Snaps only on the first idle after movement, scrolling by the offset the layout manager
        // computes along its own axis.
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int offsetX = lm.getOffsetCenterView();//calculate to scroll
            if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(offsetX, 0);
            } else {
                recyclerView.smoothScrollBy(0, offsetX);
            }
            mAutoSet = true;
        }
        // Dragging or settling re-arms the snap for the next idle state.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false;
        }
    }
}
