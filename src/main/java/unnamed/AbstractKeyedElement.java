/*
 * Base for a context element that carries one fixed key and hands combining, lookup and key
 * removal to ContextOps with itself as receiver.
 */
package unnamed;

public abstract class AbstractKeyedElement implements ContextElement {
  public final ElementKey key;

  public AbstractKeyedElement(ElementKey key) {
    this.key = key;
  }

  @Override
  public final uo0 B(uo0 coroutineContext) {
    return ContextOps.plus(this, coroutineContext);
  }

  @Override
  public ContextElement C(ElementKey elementKey) {
    return ContextOps.get(this, elementKey);
  }

  @Override
  public final ElementKey getKey() {
    return this.key;
  }

  @Override
  public final Object o(Object obj, uu1 function2) {
    // Folds once: the function gets the accumulator and this element.
    return function2.i(obj, this);
  }

  @Override
  public uo0 p(ElementKey elementKey) {
    return ContextOps.minusKey(this, elementKey);
  }
}
