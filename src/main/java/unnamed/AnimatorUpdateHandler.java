package unnamed;
import com.tellavan.dating.databinding.ActivityBillingChooseVipBinding;

import android.animation.ValueAnimator;

import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;

/** Counts the matches shown on the VIP screen up with its animator. */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ChooseVipNewActivity activity;

    public AnimatorUpdateHandler(int kind, ChooseVipNewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.animatedValue = (Integer) animation.getAnimatedValue();
        if (activity.binding != null) {
            ((ActivityBillingChooseVipBinding) activity.binding).matchNumber.setText(String.valueOf(activity.animatedValue));
        }
    }
}
