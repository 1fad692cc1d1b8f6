package unnamed;

/** A stream parser for a stream that carries no samples. */
public final class EmptyStream implements StreamParser {
}
