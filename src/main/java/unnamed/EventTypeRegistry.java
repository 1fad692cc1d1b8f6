/*
 * Singleton ActionMarker whose static block assembles a single ten-level descriptor from
 * ReflectedType entries.
 */
package unnamed;

public final class EventTypeRegistry implements ActionMarker {

    final public static EventTypeRegistry INSTANCE = new EventTypeRegistry();

    // Builds the nested descriptor chain when the class loads; the result is not kept.
    static {
        // All nine locals name ReflectedType, so every level of the chain uses the same class.
        Class<ReflectedType> type1 = ReflectedType.class;
        Class<ReflectedType> type2 = ReflectedType.class;
        Class<ReflectedType> type3 = ReflectedType.class;
        Class<ReflectedType> type4 = ReflectedType.class;
        Class<ReflectedType> type5 = ReflectedType.class;
        Class<ReflectedType> type6 = ReflectedType.class;
        Class<ReflectedType> type7 = ReflectedType.class;
        Class<ReflectedType> type8 = ReflectedType.class;
        Class<ReflectedType> type9 = ReflectedType.class;
        // Built inside out: wrapEntry(type1, ConverterFactory(1)) gets entry index 2, and each
        // enclosing wrap gets the next index, up to 10 for type9. The outermost wrapEntry on
        // ReflectedType.class takes no index before build.
        TypeBuilder.build(TypeBuilder.wrapEntry(ReflectedType.class,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type9,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type8,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type7,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type6,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type5,
                TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type4, TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type3, TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type2, TypeBuilder.withEntryIndex(TypeBuilder.wrapEntry(type1, new ConverterFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }

    // Stripped implementation: it always fails.
    @Override
    public final void bind(Object target, Object source) {
        // A null target casts source to Target2, which throws ClassCastException for any other
        // type, and then throw null raises NullPointerException. A non-null target throws
        // ClassCastException.
        if (target == null) {
            Target2 boundTarget = (Target2) source;
            throw null;
        }
        throw new ClassCastException();
    }
}
