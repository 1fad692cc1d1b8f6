/*
 * Keeps one shared instance. When the class loads, it builds a descriptor chain: Factory(1) is
 * annotated with FieldAnnotation and tagged 2. The annotate-and-tag step repeats with tags 3 to 6,
 * and the result is passed to DescriptorUtil.describe.
 */
package unnamed;

public final class ClassDescriptorRegistry implements ActionMarker {
    public static final ClassDescriptorRegistry instance = new ClassDescriptorRegistry();

    static {
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        Class<FieldAnnotation> fourthType = FieldAnnotation.class;
        Class<FieldAnnotation> fifthType = FieldAnnotation.class;
        DescriptorUtil.describe(DescriptorUtil.annotate(FieldAnnotation.class,
                DescriptorUtil.tag(DescriptorUtil.annotate(fifthType,
                DescriptorUtil.tag(DescriptorUtil.annotate(fourthType, DescriptorUtil.tag(DescriptorUtil.annotate(thirdType, DescriptorUtil.tag(DescriptorUtil.annotate(secondType, DescriptorUtil.tag(DescriptorUtil.annotate(firstType, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object id, Object quantity) {
        // A null id throws NullPointerException through throw null, and any other id throws
        // ClassCastException, so accept never returns normally.
        if (id == null) {
            Target2 target = (Target2) quantity;
            throw null;
        }
        throw new ClassCastException();
    }
}
