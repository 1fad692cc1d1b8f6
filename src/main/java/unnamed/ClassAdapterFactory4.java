/*
 * Encoder singleton. Its static initializer chains three RecordType entries through TypeBuilder,
 * starting from ArgumentFactory(1). encode raises NullPointerException for a null object and
 * ClassCastException otherwise.
 */
package unnamed;

public final class ClassAdapterFactory4 implements Encoder {

	static {
		Class<RecordType> cls1 = RecordType.class;
		Class<RecordType> cls2 = RecordType.class;
		// Three addRecord calls, with nextRecord supplying the numbers 2 and 3 after the initial
		// 1.
		TypeBuilder.build(TypeBuilder.addRecord(RecordType.class, TypeBuilder.nextRecord(TypeBuilder.addRecord(cls2, TypeBuilder.nextRecord(TypeBuilder.addRecord(cls1, new ArgumentFactory(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object object, Object object1) {
		if (object == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) object1;
			throw null;
		}
		else
			throw new ClassCastException();
	}

	public static final ClassAdapterFactory4 INSTANCE = new ClassAdapterFactory4();
}
