/*
 * Encoder singleton. Its static initializer chains five ReflectedType entries through TypeBuilder,
 * starting from ConverterFactory(1), and builds the result without keeping it. encode raises
 * NullPointerException for a null object and ClassCastException for anything else.
 */
package unnamed;

public final class ClassAdapterFactory22 implements Encoder {

	static {
		Class<ReflectedType> cls1 = ReflectedType.class;
		Class<ReflectedType> cls2 = ReflectedType.class;
		Class<ReflectedType> cls3 = ReflectedType.class;
		Class<ReflectedType> cls4 = ReflectedType.class;
		// addReflected is called five times and nextReflected four times, with 2 to 5, so the
		// entries are numbered 1 to 5 from the innermost call outward.
		TypeBuilder.build(TypeBuilder.addReflected(ReflectedType.class, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls4, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls3, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls2, TypeBuilder.nextReflected(TypeBuilder.addReflected(cls1, new ConverterFactory(1)), 2)), 3)), 4)), 5)));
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

	public static final ClassAdapterFactory22 INSTANCE = new ClassAdapterFactory22();
}
