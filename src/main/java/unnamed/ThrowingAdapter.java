/*
 * Singleton ActionMarker whose accept never returns normally: a null value ends in a
 * NullPointerException from throw null, after target is cast to Target2, and any other value ends
 * in a ClassCastException. Loading the class also builds a descriptor for EncodedEvent.
 */
package unnamed;

public final class ThrowingAdapter implements ActionMarker {
   public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

   static {
      Class<EncodedEvent> eventClass = EncodedEvent.class;
      DescriptorBuilder.build(DescriptorBuilder.withProperty(EncodedEvent.class,
            DescriptorBuilder.withTag(DescriptorBuilder.withProperty(eventClass, new TagAnnotation(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object target) {
      if (value == null) {
         Target2 unusedTarget = (Target2) target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
