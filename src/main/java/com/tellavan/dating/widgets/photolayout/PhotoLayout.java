/*
 * Shows up to six PhotoCard tiles for a user's photos. bindUser fills one tile per photo in order,
 * asks for a larger image size on tiles styled bigger than the default, and shows a single empty
 * tile right after the last photo so there is a free slot. Any tiles beyond that slot are hidden.
 * When the user has six or more photos, only the first six are shown and no empty slot appears.
 */
package com.tellavan.dating.widgets.photolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.widgets.photocard.PhotoCard;

import unnamed.Attrs;
import unnamed.BindingInflater;
import unnamed.ImageActionListener;
import unnamed.ViewDataBinding;
import com.tellavan.dating.config.PhotoSize;
import unnamed.PhotoCardsBinding;

public class PhotoLayout extends LinearLayout {

    public final PhotoCardsBinding binding;
    public PhotoCard[] cards;
    public Photos photos;

    public PhotoLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater inflater = LayoutInflater.from(context);
        int sdkInt = PhotoCardsBinding.SDK_INT;
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        // Inflates the six-card layout and attaches it to this view; binding exposes the cards as
        // firstCard through sixthCard.
        this.binding = (PhotoCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_layout, this, true, null);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(context.getApplicationInfo().theme, Attrs.ATTRS_THEME);
        // Index 1 of ATTRS_THEME can name a default PhotoLayout style, with R.style.PhotoLayout as
        // fallback.
        int defaultStyle = typedArray.getResourceId(1, R.style.PhotoLayout);
        typedArray.recycle();

        typedArray = context.getTheme().obtainStyledAttributes(attributeSet, Attrs.ATTRS_PHOTO_LAYOUT, 0, defaultStyle);
        typedArray.recycle();
    }

    /**
     * A null user leaves every card as it was. clearImages cancels and clears the Glide request on
     * all six cards before rebinding, including cards that will be hidden.
     */
    public final void bindUser(final User user, final ImageActionListener imageActionListener, boolean clearImages) {
        if (user != null) {
            this.photos = user.getPhotos();
            int size;

            // Rebuilt on each call, in screen order; index i of photos goes to cards[i].
            cards = new PhotoCard[]{binding.firstCard, binding.secondCard, binding.thirdCard, binding.fourthCard, binding.fifthCard, binding.sixthCard};

            if (clearImages) {
                for (PhotoCard photoCard : cards) {
                    Glide.with(photoCard.context.getApplicationContext()).clear(photoCard.binding.badgeImage);
                }
            }

            // Photos past the sixth are ignored; with 0 photos size is 0 and only the empty slot
            // is shown.
            size = Math.min(photos.size(), cards.length);

            for (int i = 0; i < size; i++) {
                // Example: a card whose sizePx exceeds defaultSizePx asks for PHOTO_SIZE_500SQ,
                // and a default-sized card asks for PHOTO_SIZE_150SQ.
                cards[i].bind(PhotoSize.getPhotoUrl(photos.get(i).getHiddenUrl(), cards[i].sizePx > cards[i].defaultSizePx ? PhotoSize.PHOTO_SIZE_500SQ : PhotoSize.PHOTO_SIZE_150SQ), photos.get(i).getId(), imageActionListener);
                cards[i].setVisibility(View.VISIBLE);
            }

            // True only when size is 6: every card holds a photo and there is no room for an empty
            // slot.
            if (size - 1 == cards.length - 1) {
                return;
            }

            // With 5 photos the empty slot is the last card, so nothing is left to hide.
            if (size == cards.length - 1) {
                cards[size].bind(null, null, imageActionListener);
                cards[size].setVisibility(View.VISIBLE);
                return;
            }

            // Example with 2 photos: cards 0 and 1 show images, card 2 is the empty slot, and
            // cards 3 to 5 are hidden by the loop below.
            cards[size].bind(null, null, imageActionListener);
            cards[size].setVisibility(View.VISIBLE);
            size++;

            while (size < this.cards.length) {
                cards[size].setVisibility(View.GONE);
                size++;
            }
        }
    }
}
