package unnamed;

import com.tellavan.dating.R;

/**
 * Attribute sets the photo widgets read: the app theme's default styles (index 0 PhotoCard, index
 * 1 PhotoLayout) and the card's own size. PhotoLayout reads no attribute of its own.
 */
public final class Attrs {
    public static final int[] ATTRS_THEME = {R.attr.photoCardStyle, R.attr.photoLayoutStyle};

    public static final int[] ATTRS_PHOTO_CARD = {R.attr.photoCardSize};

    public static final int[] ATTRS_PHOTO_LAYOUT = {};
}
