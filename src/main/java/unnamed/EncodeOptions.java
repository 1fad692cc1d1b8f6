package unnamed;

/**
 * Options passed to encoders and transforms; the callers read none.
 */
public final class EncodeOptions {
}
