/*
 * Singleton action whose static block wraps Factory(1) in Element2 twice, with position 2 applied
 * between the wraps, and seals the result. apply throws every time: a NullPointerException for a
 * null value after the Target2 cast, and a ClassCastException otherwise.
 */
package unnamed;

public final class SecondaryConverter implements ActionMarker {
   public static final SecondaryConverter INSTANCE;

   static {
      SecondaryConverter instance = new SecondaryConverter();
      INSTANCE = instance;
      Class<Element2> outerClass = Element2.class;
      Class<Element2> innerClass = Element2.class;
      DescriptorUtil.seal(DescriptorUtil.wrapElement(outerClass, DescriptorUtil.withPosition(DescriptorUtil.wrapElement(innerClass, new Factory(1)), 2)));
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
