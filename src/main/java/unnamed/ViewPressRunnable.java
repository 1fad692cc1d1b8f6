package unnamed;

import android.view.View;

/**
 * Posted after a view was set pressed. Kind 0 releases the pressed state again, so the card shows
 * a short press feedback.
 */
public final class ViewPressRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewPressRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                view.setPressed(false);
                break;
        }
    }
}
