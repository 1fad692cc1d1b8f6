/*
 * Collapses a burst of startAction calls into one listener callback, fired once WAIT_INTERVAL ms
 * have passed since the first call of the burst. startAction records the start time and posts
 * runAction on the Handler. runAction re-posts itself every 300 ms until the interval has elapsed,
 * then calls the listener and clears shouldSend and startTime so the next call opens a new burst.
 * Calls made while a burst is pending are only logged.
 */
package com.tellavan.dating.util;

import android.os.Handler;

public class MultiActionToOne {

    private int WAIT_INTERVAL = 2000;
    private static final int DELAYED_INTERVAL = 300;
    private Long startTime = 0L;
    private boolean shouldSend = false;
    private Handler handler;
    public static final String MULTI_ACTION_TO_ONE = "multiActionToOne";

    private OnTapListener tapInterface;

    public interface OnTapListener {
        void startActionOnTap();
    }

    private Runnable runAction;

    public MultiActionToOne() {
        // A Handler built with no Looper binds to the constructing thread's looper, so runAction
        // and the listener run on that thread.
        handler = new Handler();
        initRunnable();
    }

    public MultiActionToOne(OnTapListener tapInterface) {
        handler = new Handler();
        this.tapInterface = tapInterface;
        initRunnable();
    }

    private void initRunnable() {
        runAction = () -> {
            Long currTime = System.currentTimeMillis();
            Long delta = currTime - startTime;
            // With the default 2000 ms and startAction at t=0, the checks run at about 0, 300, …,
            // 1800 and 2100 ms, and the listener fires at the first check where the delta reaches
            // 2000, near 2100 ms.
            if (delta >= WAIT_INTERVAL && shouldSend) {
                LogUtil.d(MULTI_ACTION_TO_ONE, "start action from delta=" + delta + ", in currTime = " + currTime);
                if (tapInterface != null) tapInterface.startActionOnTap();
                // Drops any copy of the runnable still queued, so no further check follows the
                // callback.
                handler.removeCallbacks(runAction);
                shouldSend = false;
                startTime = 0L;
            } else {
                handler.postDelayed(runAction, DELAYED_INTERVAL);
            }
        };
    }

    public void startAction() {
        LogUtil.d(MULTI_ACTION_TO_ONE, "startTime = " + startTime);
        if (!shouldSend) {
            startTime = System.currentTimeMillis();
            LogUtil.d(MULTI_ACTION_TO_ONE, "reset startTime = " + startTime);
            shouldSend = true;
            handler.post(runAction);
        } else {
            LogUtil.d(MULTI_ACTION_TO_ONE, "ignored action");
        }
    }

    public void setTapInterface(OnTapListener tapInterface) {
        this.tapInterface = tapInterface;
    }

    /**
     * A running burst reads the new value at its next 300 ms check.
     */
    public void setWaitInterval(int interval) {
        WAIT_INTERVAL = interval;
    }
}
