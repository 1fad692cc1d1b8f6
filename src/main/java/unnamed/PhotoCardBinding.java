/*
 * Data-binding base for a photo card row. It holds the two image views, a loading bar, a badge
 * image and an overlay view passed in by the constructor, plus the bound PhotoCard. How a card is
 * shown is left to subclasses through bindPhoto.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tellavan.dating.widgets.photocard.PhotoCard;

public abstract class PhotoCardBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public abstract void bindPhoto(PhotoCard photoCard);

    public PhotoCard photoCard;

    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final ProgressBar loadingIndicator;
    public final AppCompatImageView badgeImage;
    public final View overlayView;

    public PhotoCardBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, ProgressBar loadingIndicator, AppCompatImageView badgeImage, View overlayView) {
        // Passes 0 as the first base-class argument, unlike the voice row, which passes the number
        // of observed slots it registers.
        super(0, view, bindingComponent);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.loadingIndicator = loadingIndicator;
        this.badgeImage = badgeImage;
        this.overlayView = overlayView;
    }
}
