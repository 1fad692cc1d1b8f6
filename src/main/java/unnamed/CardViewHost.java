package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What the card elevation code needs of a card: its background drawable, the card view, and a way
 * to set the padding left for the shadow.
 */
public abstract class CardViewHost {
    public Drawable background;
    public View cardView;

    public abstract void setShadowPadding(int left, int top, int right, int bottom);
}
