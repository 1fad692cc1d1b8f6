package unnamed;

/**
 * Device quirk: the capture session's onClosed callback is not called, so closing must not wait
 * for it. Present in the device quirk set only on affected devices.
 */
public final class CaptureSessionOnClosedNotCalledQuirk {
}
