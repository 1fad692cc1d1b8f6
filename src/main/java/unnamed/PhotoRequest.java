package unnamed;

/**
 * Input of the photo picker: which kind of media to offer.
 */
public final class PhotoRequest {
    public PhotoSource source = PhotoSource.DEFAULT;
}
