/*
 * Reads an AtomicBoolean from the boolean that reader.P returns, and writes its current value back
 * through writer.T.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends JsonTypeAdapter {
  @Override public final Object b(GsonTokenReader reader) {
    return new AtomicBoolean(reader.P());
  }

  @Override public final void c(xj2 writer, Object instance) {
    writer.T(((AtomicBoolean) instance).get());
  }
}
