/*
 * A square photo tile built from a data-binding layout. The constructor fixes the tile's pixel
 * size from theme and layout attributes and applies it to the badge image and its overlay. bind
 * then attaches the tile to its binding, records the photo id and action handler, and either
 * starts an image load or clears the tile. type reports whether an image was requested (IMAGE) or
 * the tile is blank (EMPTY), so callers can tell filled tiles from placeholders.
 */
package com.tellavan.dating.widgets.photocard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;

import unnamed.Attrs;
import unnamed.BindingInflater;
import unnamed.ViewDataBinding;
import unnamed.RoundedCornersTransform;
import unnamed.PhotoCardBinding;
import unnamed.ItemKind;

public class PhotoCard extends FrameLayout {

    /**
     * The stock size from R.dimen.photoCardSizeDefault, kept so callers can tell whether this tile
     * was styled larger than usual.
     */
    public final int defaultSizePx;
    public final PhotoCardBinding binding;
    public final Context context;
    /**
     * Size from the layout or style attribute, falling back to the same default dimen; it is used
     * for both width and height.
     */
    public final int sizePx;
    public ItemKind type;
    public PhotoCardActions cardActions;
    public String photoId;
    public boolean initialized = false;

    public PhotoCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        int sdkInt = PhotoCardBinding.SDK_INT;
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        binding = (PhotoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_card_layout, this, true, null);
        this.context = context;

        // The app theme can name a default PhotoCard style at index 0 of ATTRS_THEME;
        // R.style.PhotoCard is used when it does not.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(context.getApplicationInfo().theme, Attrs.ATTRS_THEME);
        int defaultStyle = typedArray.getResourceId(0, R.style.PhotoCard);
        typedArray.recycle();

        // Values from the view's own XML attributes win over the theme default style passed as the
        // last argument.
        typedArray = context.getTheme().obtainStyledAttributes(attrs, Attrs.ATTRS_PHOTO_CARD, 0, defaultStyle);
        sizePx = typedArray.getDimensionPixelSize(0, getResources().getDimensionPixelOffset(R.dimen.photoCardSizeDefault));
        defaultSizePx = getResources().getDimensionPixelOffset(R.dimen.photoCardSizeDefault);
        type = ItemKind.EMPTY;

        // Badge and overlay are forced square at sizePx so the overlay covers the image exactly.
        ViewGroup.LayoutParams layoutParams = binding.badgeImage.getLayoutParams();
        layoutParams.height = layoutParams.width = sizePx;
        binding.badgeImage.setLayoutParams(layoutParams);

        layoutParams = binding.overlayView.getLayoutParams();
        layoutParams.height = layoutParams.width = sizePx;
        binding.overlayView.setLayoutParams(layoutParams);

        typedArray.recycle();
    }

    private void setCardActions(PhotoCardActions cardActions) {
        this.cardActions = cardActions;
    }

    private void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    /**
     * A null url blanks the tile; otherwise the rounded-corner radius comes from
     * R.dimen.photoCardRadius, and type becomes IMAGE as soon as a load starts, before it
     * completes.
     */
    private void setUrl(String url) {
        if (url != null) {
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(this.context, this.context.getResources().getDimensionPixelSize(R.dimen.photoCardRadius));
            // Strings starting with "http" load as network URLs; anything else is parsed as a Uri
            // and passed in the Uri slot, with the url slot left null.
            if (url.startsWith("http")) {
                Drawable drawable = this.binding.badgeImage.getDrawable();
                // When a drawable is already shown, it becomes the placeholder so a rebind does
                // not flash empty; otherwise placeholder resource 0 is passed.
                if (drawable != null) {
                    ImageLoaderHelper.getInstance().loadInto(url, null, null, this.binding.badgeImage, drawable, true, roundedCornersTransform, null, null, 5, true, null, null);
                } else {
                    ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(url, null, null, this.binding.badgeImage, 0, true, roundedCornersTransform, null, null, true);
                }
            } else {
                ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(null, Uri.parse(url), null, this.binding.badgeImage, 0, true, roundedCornersTransform, null, null, true);
            }
            this.type = ItemKind.IMAGE;
        } else {
            // The Glide request on the badge is cleared so a recycled tile does not keep or later
            // receive an earlier user's photo.
            this.type = ItemKind.EMPTY;
            Glide.with(this.context.getApplicationContext()).clear(this.binding.badgeImage);
        }
    }

    /**
     * bindPhoto runs first so the binding refers to this card; the fields set next are then picked
     * up by executePendingBindings, which applies them at once instead of on the next frame.
     */
    public final void bind(String url, String photoId, PhotoCardActions photoCardActions) {
        this.binding.bindPhoto(this);
        setPhotoId(photoId);
        setUrl(url);
        setCardActions(photoCardActions);
        this.binding.executePendingBindings();
    }

    public ItemKind getType() {
        return this.type;
    }
}
