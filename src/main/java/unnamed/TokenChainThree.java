/*
 * Singleton ActionMarker whose class initializer builds and finishes a descriptor chain that
 * attaches ProtoFieldAnnotation four times, starting from FieldIndex 1, with index steps 2, 3 and
 * 4 in between. accept never returns normally; it throws NullPointerException for null input and
 * ClassCastException otherwise.
 */
package unnamed;

public final class TokenChainThree implements ActionMarker {
	public static final TokenChainThree INSTANCE = new TokenChainThree();

	static {
		DescriptorChain.finish(DescriptorChain.attach(ProtoFieldAnnotation.class,
				DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class,
						DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class,
								DescriptorChain.withIndex(DescriptorChain.attach(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)), 3)), 4)));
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
