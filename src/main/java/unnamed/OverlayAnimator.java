/*
 * Runnable that calls j() on an ActionBarOverlayLayout, then starts a translationY animation on
 * its e0 field and stores the resulting animator in x0, with y0 as the listener. Variant 0 moves
 * e0 to translationY 0. Any other variant moves it to minus its current height, which is read when
 * run executes.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final int variant;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimator(ActionBarOverlayLayout layout, int variant) {
        this.variant = variant;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ActionBarOverlayLayout layout = this.layout;
                layout.j();
                layout.x0 = layout.e0.animate().translationY(0.0f).setListener(layout.y0);
                return;
            default:
                ActionBarOverlayLayout layout2 = this.layout;
                layout2.j();
                layout2.x0 = layout2.e0.animate().translationY(-layout2.e0.getHeight()).setListener(layout2.y0);
                return;
        }
    }
}
