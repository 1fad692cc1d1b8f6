package unnamed;

/**
 * Device quirk: the device reports a display size smaller than the real one, so the preview size
 * must not be limited by it. Present in the device quirk set only on affected devices.
 */
public final class SmallDisplaySizeQuirk {
}
