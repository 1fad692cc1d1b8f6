/*
 * Keeps a shared instance of the class. When the class loads, it registers with FieldDescriptors
 * one nested descriptor built from a TagValue of 1, wrapped in TagMarker layers with tags 2, 3, 4
 * and 5 in turn, and one more outer wrap.
 */
package unnamed;

public final class ReflectionRegistry implements ActionMarker {

    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

    static {
        Class<TagMarker> first = TagMarker.class;
        Class<TagMarker> second = TagMarker.class;
        Class<TagMarker> third = TagMarker.class;
        Class<TagMarker> fourth = TagMarker.class;
        FieldDescriptors.register(FieldDescriptors.wrap(TagMarker.class,
                FieldDescriptors.withTag(FieldDescriptors.wrap(fourth, FieldDescriptors.withTag(FieldDescriptors.wrap(third, FieldDescriptors.withTag(FieldDescriptors.wrap(second, FieldDescriptors.withTag(FieldDescriptors.wrap(first, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ActionTarget target = (ActionTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
