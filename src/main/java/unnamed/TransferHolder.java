/*
 * Holds a single ScopeToken given at construction.
 */
package unnamed;

public final class TransferHolder {
  public final ScopeToken dependency;

  public TransferHolder(ScopeToken scopeAny) {
    this.dependency = scopeAny;
  }
}
