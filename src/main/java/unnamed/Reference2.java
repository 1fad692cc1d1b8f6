package unnamed;

/**
 * Holds one source, which cannot be reassigned after construction.
 */
public final class Reference2 {
  public final Source source;

  public Reference2(Source source) {
    this.source = source;
  }
}
