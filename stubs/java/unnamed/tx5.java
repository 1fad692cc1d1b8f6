// Stand-in for an ML Kit telemetry message class (outside code this project cannot have).
package unnamed;

/** Telemetry message; the stand-in has no fields. */
public final class tx5 {
}
