/*
 * Encoder singleton. Its static initializer chains three ReflectedType entries through
 * TypeBuilder, starting from ConverterFactory(1). encode raises NullPointerException for a null
 * object and ClassCastException otherwise.
 */
package unnamed;

public final class ClassAdapterFactory3 implements Encoder {

	static {
		Class<ReflectedType> cls1 = ReflectedType.class;
		Class<ReflectedType> cls2 = ReflectedType.class;
		// Three addReflected calls, with nextReflected supplying the numbers 2 and 3 after the
		// initial 1.
		TypeBuilder.build(TypeBuilder.addReflected(ReflectedType.class, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls2, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls1, new ConverterFactory(1)), 2)), 3)));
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

	public static final ClassAdapterFactory3 INSTANCE = new ClassAdapterFactory3();
}
