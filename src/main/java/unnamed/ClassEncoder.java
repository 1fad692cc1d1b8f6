/*
 * Exposes one shared instance created at class load, when an indexed Element2 binding is also
 * built through TypeBuilder and sealed; encode always throws.
 */
package unnamed;

public final class ClassEncoder implements ActionMarker {

	public static final ClassEncoder INSTANCE;

	static {
		ClassEncoder instance = new ClassEncoder();
		INSTANCE = instance;

		TypeBuilder.seal(TypeBuilder.bind(Element2.class, TypeBuilder.indexed(TypeBuilder.bind(Element2.class, new Factory(1)), 2)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		if (obj == null) {
			Target2 target2 = (Target2) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
