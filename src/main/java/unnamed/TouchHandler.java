/*
 * Base for touch handlers: it keeps a start point and a dragging flag for subclasses.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public abstract class TouchHandler {
    public float startY = 0.0f;
    public float startX = 0.0f;
    public boolean dragging = false;

    public abstract boolean handleTouch(View view, MotionEvent motionEvent);
}
