/*
 * Singleton encoder that, when the class loads, registers a chain of nine nested field bindings
 * for ReflectedType. Its encode method throws whatever it is given, so the registration is the
 * only effect of this class.
 */
package unnamed;

public final class ReflectedTypeEncoder implements ActionMarker {
   public static final ReflectedTypeEncoder INSTANCE = new ReflectedTypeEncoder();

   static {
      Class<ReflectedType> type1 = ReflectedType.class;
      Class<ReflectedType> type2 = ReflectedType.class;
      Class<ReflectedType> type3 = ReflectedType.class;
      Class<ReflectedType> type4 = ReflectedType.class;
      Class<ReflectedType> type5 = ReflectedType.class;
      Class<ReflectedType> type6 = ReflectedType.class;
      Class<ReflectedType> type7 = ReflectedType.class;
      Class<ReflectedType> type8 = ReflectedType.class;
      // Read from the inside out: a ConverterFactory with index 1 is bound to type1, and each
      // further level wraps the previous one with the next index, 2 through 9, ending at
      // ReflectedType.class itself. All eight locals hold the same class, so every level binds one
      // type.
      TypeBuilder.register(TypeBuilder.bindField(ReflectedType.class,
            TypeBuilder.indexedField(TypeBuilder.bindField(type8,
            TypeBuilder.indexedField(TypeBuilder.bindField(type7,
            TypeBuilder.indexedField(TypeBuilder.bindField(type6,
            TypeBuilder.indexedField(TypeBuilder.bindField(type5,
            TypeBuilder.indexedField(TypeBuilder.bindField(type4, TypeBuilder.indexedField(TypeBuilder.bindField(type3, TypeBuilder.indexedField(TypeBuilder.bindField(type2, TypeBuilder.indexedField(TypeBuilder.bindField(type1, new ConverterFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)),
            8)), 9)));
   }

   @Override
   public final void encode(Object value, Object target) {
      // A null value fails with NullPointerException from throw null; a non-null value fails with
      // ClassCastException.
      if(value == null) {
         EncodeTarget encodeTarget = (EncodeTarget)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
