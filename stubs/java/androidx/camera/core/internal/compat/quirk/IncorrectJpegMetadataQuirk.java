// Stands in for CameraX's IncorrectJpegMetadataQuirk (androidx.camera:camera-core, served only by Google's Maven, not in
// the build): a marker the device quirk set is searched for by class.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
