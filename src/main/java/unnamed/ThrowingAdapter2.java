/*
 * A shared single instance whose a() never returns normally. A null value ends in a
 * NullPointerException, and any other value in a ClassCastException.
 */
package unnamed;

public final class ThrowingAdapter2 implements n93 {
   public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

   static {
      Class<eq5> type = eq5.class;
      ie5.s(ie5.l(eq5.class, ie5.o(ie5.l(type, new fp5(1)), 2)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         o93 target = (o93) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
