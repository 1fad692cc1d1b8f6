package com.tellavan.dating.ui.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;

/**
 * The distance bar of the own-profile edit screen.
 */
public class DistanceSeekBar extends RangeSeekBar {

    public DistanceSeekBar(Context context) {
        super(context);
    }

    public DistanceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
