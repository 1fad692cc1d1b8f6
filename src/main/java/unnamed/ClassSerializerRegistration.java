package unnamed;

public final class ClassSerializerRegistration implements ActionMarker {

	public static final ClassSerializerRegistration INSTANCE = new ClassSerializerRegistration();

	static {
		Class<FieldKey> keyClass = FieldKey.class;
		Class<FieldKey> outerKeyClass = FieldKey.class;
		// Nests FieldKey descriptors three deep: value 1 innermost, wrapped with index 2, then
		// with index 3.
		Descriptors.build(Descriptors.of(FieldKey.class, Descriptors.withIndex(Descriptors.of(outerKeyClass, Descriptors.withIndex(Descriptors.of(keyClass, new FieldKeyValue(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object message, Object target) {
		// no message is ever accepted: null fails with a NullPointerException, anything else with a ClassCastException
		if (message == null) {
			// The target cast runs first, so a target that is not a Target2 fails with
			// ClassCastException.
			Target2 serializationTarget = (Target2) target;
			throw null;
		}
		throw new ClassCastException();
	}
}
