package unnamed;

import android.animation.ValueAnimator;

import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;

/**
 * Moves the about-me master's analysis progress (kind 0) with its animator: the animated value
 * (0 to 400) is the indicator's progress, and a quarter of it is the percentage shown.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final AboutMasterFinalActivity activity;

    public ProgressUpdateListener(int kind, AboutMasterFinalActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ProgressState state = (ProgressState) activity.delegate;
        if (state == null) {
            return;
        }
        int value = (Integer) animation.getAnimatedValue();
        state.progress = value;
        state.progressText = (value / 4) + "%";
        FindingProgressBinding binding = (FindingProgressBinding) activity.binding;
        if (binding != null) {
            binding.progressIndicator.setProgress(value);
            binding.titleText.setText(state.progressText);
        }
    }
}
