/*
 * When an animation ends, makes the layout fully transparent and invisible and clears its
 * animation; start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * Hides the layout once its animation ends.
 */
public final class FadeOutListener implements Animation.AnimationListener {
	/**
	 * Read in onAnimationEnd, but both branches do the same work, so every mode value behaves
	 * alike.
	 */
	public final int mode;

	private final void onFadeCancel(Animation animation) {
		
	}

	private final void onFadeEnd(Animation animation) {
		
	}

	private final void onFadeRepeat(Animation animation) {
		
	}

	private final void onFadeStart(Animation animation) {
		
	}

	public final LinearLayout layout;

	public FadeOutListener(LinearLayout layout, int mode) {
		this.mode = mode;
		this.layout = layout;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		int mode = this.mode;
		LinearLayout target;
		switch (mode) {
			case 0:
				target = this.layout;
				target.setAlpha(0.0F);
		        // INVISIBLE keeps the layout's space in its parent, unlike GONE.
		        target.setVisibility(View.INVISIBLE);
		        target.clearAnimation();
		        break;
			default:
				target = this.layout;
				target.setAlpha(0.0F);
		        target.setVisibility(View.INVISIBLE);
		        target.clearAnimation();
		        break;
		}
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
