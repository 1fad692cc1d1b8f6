/*
 * Singleton action whose static block wraps MarkerImpl(1) three times in FieldMarker, applying
 * index 2 and then index 3 between the wraps, and seals the result. apply never returns: a null
 * value throws a NullPointerException after the target is cast to Target2, and any other value
 * throws a ClassCastException.
 */
package unnamed;

public final class NullableConverter implements ActionMarker {
   public static final NullableConverter INSTANCE;

   static {
      NullableConverter instance = new NullableConverter();
      INSTANCE = instance;
      Class<FieldMarker> innerClass = FieldMarker.class;
      Class<FieldMarker> middleClass = FieldMarker.class;
      DescriptorUtil.seal(DescriptorUtil.wrapMarker(FieldMarker.class, DescriptorUtil.withIndex(DescriptorUtil.wrapMarker(middleClass, DescriptorUtil.withIndex(DescriptorUtil.wrapMarker(innerClass, new MarkerImpl(1)), 2)), 3)));
   }

   @Override
   public final void apply(Object value, Object target) {
      if(value == null) {
         Target2 castTarget = (Target2)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
