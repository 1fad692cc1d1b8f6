package unnamed;

/** Network type reported before any connectivity is known (unknown). */
public final class NetworkConstants {
    public static final int DEFAULT_TYPE = 0;
}
