package unnamed;

/**
 * Display mode of a photo page shown as a plain, fixed image (the avatar view).
 */
public final class StaticImageOptions {
    public static final StaticImageOptions INSTANCE = new StaticImageOptions();

    private StaticImageOptions() {
    }
}
