package unnamed;

/**
 * Display mode of a photo page that can be zoomed and dragged (the touch photo view).
 */
public final class TouchImageOptions {
    public static final TouchImageOptions INSTANCE = new TouchImageOptions();

    private TouchImageOptions() {
    }
}
