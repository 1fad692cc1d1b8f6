/*
 * A StatusSource that is never active and always returns the ReadyPlaceholder given at
 * construction.
 */
package unnamed;

public final class FixedSourceHolder implements StatusSource {
  public final ReadyPlaceholder source;

  public FixedSourceHolder(ReadyPlaceholder source) {
    this.source = source;
  }

  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final ReadyPlaceholder getStatusResult() {
    return source;
  }
}
