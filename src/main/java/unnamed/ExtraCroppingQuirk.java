package unnamed;

/**
 * Device quirk: the camera crops more of the sensor image than reported, so stream sizes must be
 * chosen with the device's verified resolutions. Present in the device quirk set only on affected
 * devices.
 */
public final class ExtraCroppingQuirk {
}
