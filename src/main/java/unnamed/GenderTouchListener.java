package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;

/**
 * Press feedback of the two gender buttons (0 girl, 1 guy): the button shrinks a little while the
 * finger is down on it and comes back when the finger is lifted or leaves it. The touch is not
 * consumed, so the click still reaches the activity.
 */
public final class GenderTouchListener implements View.OnTouchListener {

    private static final float PRESSED_SCALE = 0.95f;

    public final RegMasterGenderActivity activity;
    public final int button;

    public GenderTouchListener(RegMasterGenderActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!activity.isTouchInsideButton(event.getX(), event.getY())) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
