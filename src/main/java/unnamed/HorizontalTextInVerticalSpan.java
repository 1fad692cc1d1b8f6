package unnamed;

/** A span with no data of its own (code 3). */
public final class HorizontalTextInVerticalSpan {
}
