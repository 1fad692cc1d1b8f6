/*
 * Counts taps and calls the listener once MAX_TAP_COUNT taps land within TAP_INTERVAL_MS of the
 * first tap of the current run, then starts a new run. The listener can be set in the constructor
 * or later with setTapInterface.
 */
package com.tellavan.dating.util;

public class TapCounter
{
    /// CONST
    private static final int TAP_INTERVAL_MS = 600000; // 10 mins -> 600000
    private static final int MAX_TAP_COUNT = 10;
    public static final String TAP_TAG = "tapTag";

    /// PRIVATE VARS
    private int                 counter = 0;
    private Long startTime = 0L;
    private OnTapListener tapInterface;


    public interface OnTapListener
    {
        void startActionOnTap();
    }

    /// CONSTRUCTOR
    public TapCounter(){}
    public TapCounter(OnTapListener tapInterface)
    {
        this.tapInterface = tapInterface;
    }

    /// METHODS
    public void tap()
    {
        LogUtil.d(TAP_TAG,"before counter = " + counter + " startTime = " + startTime);
        // The first tap of a run stamps the window start that later taps are measured against.
        if(counter == 0) startTime = System.currentTimeMillis();

        counter++;

        Long currentTime = System.currentTimeMillis();
        Long interval = currentTime - startTime;

        if(counter >= MAX_TAP_COUNT && tapInterface != null && (interval <= TAP_INTERVAL_MS) )
        {
            tapInterface.startActionOnTap();
            counter = 0;
        }

        // A tap landing past the window resets the count to 0 without counting itself, so a tenth
        // tap after 11 minutes fires nothing and the next tap opens a new window.
        if(interval > TAP_INTERVAL_MS) counter = 0;

        LogUtil.d(TAP_TAG,"after counter = " + counter + " startTime = " + startTime + " currentTime = " + currentTime);
    }

    public void setTapInterface(OnTapListener tapInterface)
    {
        this.tapInterface = tapInterface;
    }
}
