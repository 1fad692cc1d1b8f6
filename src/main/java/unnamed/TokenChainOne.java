/*
 * Singleton ActionMarker whose class initializer builds and finishes a descriptor chain:
 * ProtoFieldAnnotation attached to FieldIndex 1, indexed 2, then attached once more. accept never
 * returns normally; it throws NullPointerException for null input and ClassCastException for
 * anything else.
 */
package unnamed;

public final class TokenChainOne implements ActionMarker {
	public static final TokenChainOne INSTANCE = new TokenChainOne();

	static {
		DescriptorChain.finish(DescriptorChain.attach(ProtoFieldAnnotation.class,
				DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)));
	}

	@Override
	public final void accept(Object object, Object target) {
		if (object == null) {
			Target2 context = (Target2) target;
			throw null;
		}
		throw new ClassCastException();
	}
}
