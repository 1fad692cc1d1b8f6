package unnamed;

import com.jaygoo.widget.RangeSeekBar;

/**
 * This is a simple listener interface for the RangeSeekbar
 *
 */
public interface RangeSeekBarListener {
    /**
     * Each callback receives the bar itself, so one listener can serve several bars.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeftTrackingTouch);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeftTrackingTouch);
}
