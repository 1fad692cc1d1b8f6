/*
 * Serves as one of two animation callbacks, chosen by kind. Kind 0 shows the view in pr4's field a
 * when b() fires. When c() fires, it applies the visibility stored in counter unless a() ran
 * first. Kind 1 forwards the first b() to h95's listener d and counts c() calls. Once the count
 * reaches the size of h95's list a, it forwards c() and resets.
 */
package unnamed;

import android.view.View;

public final class VisibilityAnimationCallback extends g97 {
    public boolean finished;
    public final int kind;
    public final Object target;
    /**
     * Kind 0: the visibility value to apply in c(); kind 1: how many c() calls have arrived.
     */
    public int counter;


    @Override
    public void a() {
        switch (this.kind) {
            case 0:
                this.finished = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                pr4 toolbarHelper = (pr4) this.target;
                // The view is shown as soon as this fires.
                toolbarHelper.a.setVisibility(View.VISIBLE);
                return;
            default:
                if (!this.finished) {
                    this.finished = true;
                    h95 animatorSet = (h95) this.target;
                    i95 listener = animatorSet.d;
                    if (listener != null) {
                        listener.b();
                    }
                }
        }
    }

    @Override
    public final void c() {
        switch (this.kind) {
            case 0:
                if (!this.finished) {
                    pr4 toolbarHelper = (pr4) this.target;
                    toolbarHelper.a.setVisibility(this.counter);
                }
                return;
            default:
                this.counter++;
                h95 animatorSet = (h95) this.target;
                // With three entries in a, the third c() forwards to the listener, then counter,
                // finished and e are cleared so the next round counts from zero.
                if (this.counter == animatorSet.a.size()) {
                    i95 listener = animatorSet.d;
                    if (listener != null) {
                        listener.c();
                    }
                    this.counter = 0;
                    this.finished = false;
                    animatorSet.e = false;
                }
        }
    }

    public VisibilityAnimationCallback(pr4 toolbarHelper, int visibility) {
        this.kind = 0;
        this.target = toolbarHelper;
        this.counter = visibility;
        this.finished = false;
    }

    public VisibilityAnimationCallback(h95 animatorSet) {
        this.kind = 1;
        this.target = animatorSet;
        this.finished = false;
        this.counter = 0;
    }
}
