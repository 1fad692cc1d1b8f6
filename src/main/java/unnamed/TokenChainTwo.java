/*
 * Singleton ActionMarker whose class initializer builds and finishes a descriptor chain that
 * attaches ProtoFieldAnnotation three times, starting from FieldIndex 1, with index steps 2 and 3
 * between attaches. accept never returns normally; it throws NullPointerException for null and
 * ClassCastException otherwise.
 */
package unnamed;

public final class TokenChainTwo implements ActionMarker {
	public static final TokenChainTwo INSTANCE = new TokenChainTwo();

	static {
		DescriptorChain.finish(DescriptorChain.attach(ProtoFieldAnnotation.class,
				DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class,
						DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object object, Object targetObject) {
		if (object == null) {
			Target2 context = (Target2) targetObject;
			throw null;
		}
		throw new ClassCastException();
	}
}
