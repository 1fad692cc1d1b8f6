/*
 * Gson adapter between JSON numbers and Float. Reading narrows a double to float, and a null token
 * is consumed with skipNull and returns null. Writing emits null for null and converts any other
 * Number to float first.
 */
package unnamed;

public class FloatTypeAdapter extends JsonTypeAdapter {

	@Override
	public final Object read(GsonTokenReader reader) {
		if (reader.peek() == 9) {
			reader.skipNull();
			return null;
		}
		return (float) reader.readDouble();
	}

	@Override
	public final void write(GsonValueWriter writer, Object v) {
		Number number = (Number) v;
		if (number == null) {
			writer.writeNull();
			return;
		}
		// Non-Float numbers are narrowed before writing: Double 1.5 becomes 1.5f and Integer 3
		// becomes 3.0f.
		if (!(number instanceof Float)) {
			number = number.floatValue();
		}
		writer.writeNumber(number);
	}
}
