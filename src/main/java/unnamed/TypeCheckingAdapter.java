/*
 * Adapts another JSON type adapter and checks that each value it reads is an instance of the
 * expected class, failing with the reader's path when it is not; writing passes through unchecked.
 */
package unnamed;

public final class TypeCheckingAdapter extends JsonTypeAdapter {
  public final DelegateAdapter delegate;
  public final Class<?> type;

  public TypeCheckingAdapter(DelegateAdapter delegate, Class<?> type) {
    super();
    this.delegate = delegate;
    this.type = type;
  }

  @Override
  public final Object read(GsonTokenReader reader) {
    Object result = delegate.adapter.read(reader);
    // Null passes the check, so a JSON null is returned as is; for example, reading a Double where
    // type is String throws with the current path.
    if (result != null && !type.isInstance((Object) result)) {
      throw new JsonTypeException(
          "Expected a "
              + type.getName()
              + " but was "
              + result.getClass().getName()
              + "; at path "
              + reader.getPath());
    }
    return result;
  }

  @Override
  public final void write(xj2 writer, Object value) {
    delegate.adapter.write(writer, value);
  }
}
