/*
 * Animation listener that resizes the middle avatar of the face-to-face screen on each frame. It
 * sets the avatar's width to the animated integer and its alpha to that width divided by the width
 * given at construction, so opacity follows how much of the original width remains.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;

public final class FaceToFaceWidthAnimator implements ValueAnimator.AnimatorUpdateListener {
	public FaceToFaceWidthAnimator(FaceToFaceActivity activity, int originalWidth) {
		this.scale = originalWidth;
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// With no binding there is no avatar to update, so the frame is skipped.
		if (activity.binding == null) {
			return;
		}

		// The animator must produce Integer values, for example one built with
		// ValueAnimator.ofInt; any other value type fails this cast.
		final int currentValue = (Integer) animation.getAnimatedValue();
		final ViewGroup.LayoutParams source = (((FaceToFaceLikeBinding) activity.binding)).playerContainer.ivMiddleAvatar.getLayoutParams();
		source.width = currentValue;
		(((FaceToFaceLikeBinding) activity.binding)).playerContainer.ivMiddleAvatar.setLayoutParams(source);
		// Float division keeps the fraction; for example, an original width of 200 and a current
		// value of 50 give alpha 0.25.
		final float fraction = (float) currentValue / scale;
		(((FaceToFaceLikeBinding) activity.binding)).playerContainer.ivMiddleAvatar.setAlpha(fraction);
	}

	public final FaceToFaceActivity activity;

	public final int scale;
}
