/*
 * Holds a reference to one Source.
 */
package unnamed;

public final class SourceReference {
  public final Source source;

  public SourceReference(Source source) {
    this.source = source;
  }
}
