/*
 * Data-binding class for a swipe card layout. It holds final references to front and back cards, a
 * container and eight action icons taken from the inflated view. The constructor passes the root
 * view and binding component to ViewDataBinding and stores each view. Concrete subclasses
 * implement bindItem to receive a LikedUserCardHolder.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public abstract class SwipeCardViewHolder extends ViewDataBinding {
    /**
     * Unlike the view fields, this field is not final and can change after construction.
     */
    public LikedUserCardHolder listener;
    /**
     * All view references are fixed at construction and come straight from the constructor
     * arguments.
     */
    public final CardView cardFront;
    public final CardView cardBack;
    public final FrameLayout container;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView dislikeIcon;
    public final AppCompatImageView superLikeIcon;
    public final AppCompatImageView boostIcon;
    public final AppCompatImageView photoIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView rewindIcon;
    public final AppCompatImageView closeIcon;
    public static final int DEFAULT_TYPE = 0;

    public SwipeCardViewHolder(DataBindingComponent bindingComponent, View view, CardView cardFront, CardView cardBack, FrameLayout container, AppCompatImageView likeIcon, AppCompatImageView dislikeIcon, AppCompatImageView superLikeIcon, AppCompatImageView boostIcon, AppCompatImageView photoIcon, AppCompatImageView infoIcon, AppCompatImageView rewindIcon, AppCompatImageView closeIcon) {
        super(1, view, bindingComponent);
        this.cardFront = cardFront;
        this.cardBack = cardBack;
        this.container = container;
        this.likeIcon = likeIcon;
        this.dislikeIcon = dislikeIcon;
        this.superLikeIcon = superLikeIcon;
        this.boostIcon = boostIcon;
        this.photoIcon = photoIcon;
        this.infoIcon = infoIcon;
        this.rewindIcon = rewindIcon;
        this.closeIcon = closeIcon;
    }

    /**
     * The listener passed here has the same type as the listener field; each concrete subclass
     * decides how to use it.
     */
    public abstract void bindItem(LikedUserCardHolder listener);
}
