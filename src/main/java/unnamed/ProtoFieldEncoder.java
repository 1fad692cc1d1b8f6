/*
 * Singleton encoder that registers nested field-index bindings for ProtoFieldAnnotation when the
 * class loads. Its encode method throws for every input.
 */
package unnamed;

public final class ProtoFieldEncoder implements ActionMarker {
   public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

   static {
      Class<ProtoFieldAnnotation> type1 = ProtoFieldAnnotation.class;
      Class<ProtoFieldAnnotation> type2 = ProtoFieldAnnotation.class;
      // Three nested levels with indices 1, 2 and 3, built innermost first; all three bind the
      // same annotation class.
      TypeBuilder.register(TypeBuilder.bind(ProtoFieldAnnotation.class, TypeBuilder.indexed(TypeBuilder.bind(type2, TypeBuilder.indexed(TypeBuilder.bind(type1, new FieldIndex(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object target) {
      // A null value raises NullPointerException through throw null; any other value raises
      // ClassCastException.
      if(value == null) {
         EncodeTarget encodeTarget = (EncodeTarget)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
