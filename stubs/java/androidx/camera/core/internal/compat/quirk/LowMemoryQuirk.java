// Stands in for CameraX's LowMemoryQuirk (androidx.camera:camera-core, served only by Google's Maven, not in
// the build): a marker the device quirk set is searched for by class.
package androidx.camera.core.internal.compat.quirk;

public final class LowMemoryQuirk {
}
