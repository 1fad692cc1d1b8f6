/*
 * Encoder singleton. Its static initializer chains four ProtoFieldAnnotation entries through
 * TypeBuilder, starting from FieldIndex(1), and builds the result without keeping it. encode never
 * returns normally: a null object ends in `throw null`, which raises NullPointerException, and any
 * other object raises ClassCastException.
 */
package unnamed;

public final class ClassAdapterFactory2 implements Encoder {

	static {
		Class<ProtoFieldAnnotation> cls1 = ProtoFieldAnnotation.class;
		Class<ProtoFieldAnnotation> cls2 = ProtoFieldAnnotation.class;
		Class<ProtoFieldAnnotation> cls3 = ProtoFieldAnnotation.class;
		// addProtoField is called four times and nextProtoField three times, with the numbers 2, 3
		// and 4, so the entries are numbered 1 to 4 from the innermost call outward.
		TypeBuilder.build(TypeBuilder.addProtoField(ProtoFieldAnnotation.class, TypeBuilder.nextProtoField(TypeBuilder.addProtoField(cls3, TypeBuilder.nextProtoField(TypeBuilder.addProtoField(cls2, TypeBuilder.nextProtoField(TypeBuilder.addProtoField(cls1, new FieldIndex(1)), 2)), 3)), 4)));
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

	public static final ClassAdapterFactory2 INSTANCE = new ClassAdapterFactory2();
}
