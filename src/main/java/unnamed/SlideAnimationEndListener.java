/*
 * When a slide animation ends, clears the view's horizontal translation and then has the owner
 * apply a zero slide, using the showing flag and offset captured at creation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimationEndListener extends AnimatorListenerAdapter {
  public final SlideController owner;
  public final boolean showing;
  public final int offset;

  public SlideAnimationEndListener(SlideController owner, boolean showing, int offset) {
    this.owner = owner;
    this.showing = showing;
    this.offset = offset;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    owner.view.setTranslationX(0F);
    owner.updateSlide(0F, showing, offset);
  }
}
