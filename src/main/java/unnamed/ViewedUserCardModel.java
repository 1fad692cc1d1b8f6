package unnamed;

import android.animation.ValueAnimator;

import androidx.databinding.ViewDataBinding;

/**
 * A card whose back shows the user and flips to the front; once flipped the user counts as viewed.
 */
public abstract class ViewedUserCardModel extends BaseCardViewHolder {
    /** The running flip animation, cleared when it ends. */
    public ValueAnimator animator;
    public boolean viewed;

    public ViewedUserCardModel(ViewDataBinding binding) {
        super(binding);
    }
}
