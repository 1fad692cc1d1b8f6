package unnamed;

/** A future result of a capture step (a ready value or a failure). */
public interface CaptureResult {
}
