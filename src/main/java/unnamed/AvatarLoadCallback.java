package unnamed;

/**
 * Told when an avatar has loaded. mode 0 is the small avatar of a UserPhotoModel, 1 its full
 * photo, any other mode the photo of a PhotoItemModel.
 */
public final class AvatarLoadCallback {
    public final int mode;
    public final Object owner;

    public AvatarLoadCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
