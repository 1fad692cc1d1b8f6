/*
 * A single shared instance whose write always throws: a NullPointerException for a null receiver
 * and a ClassCastException otherwise.
 */
package unnamed;

public final class NullSafeWriter implements ActionMarker {
   public static final NullSafeWriter INSTANCE = new NullSafeWriter();

   static {
      TypeBuilder.register(TypeBuilder.of(ReflectedType.class, TypeBuilder.withCount(TypeBuilder.of(ReflectedType.class, new ConverterFactory(1)), 2)));
   }

   @Override
   public final void write(Object receiver, Object value) {
      if (receiver == null) {
         Target2 target = (Target2) value;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
