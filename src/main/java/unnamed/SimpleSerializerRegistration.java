package unnamed;

public final class SimpleSerializerRegistration implements ActionMarker {

	public static final SimpleSerializerRegistration INSTANCE = new SimpleSerializerRegistration();

	static {
		// Registers a single ElementKey descriptor with value 1.
		Descriptors.build(Descriptors.single(ElementKey.class, new ElementKeyValue(1)));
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
