/*
 * Converts AtomicInteger to and from a JSON integer. A value that does not parse as an int is
 * rethrown as JsonTypeException, and write emits the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends JsonTypeAdapter {

	@Override
	public final Object read(GsonTokenReader reader) {
		try {
			return new AtomicInteger(reader.readInt());
		} catch (NumberFormatException e) {
			throw new JsonTypeException(e);
		}
	}

	@Override
	public final void write(GsonValueWriter writer, Object v) {
		writer.writeInteger(((AtomicInteger) v).get());
	}
}
