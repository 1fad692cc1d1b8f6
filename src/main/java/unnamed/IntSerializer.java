/*
 * A single shared serializer for int values, described by a "kotlin.Int" descriptor; a returns
 * decoder.d() and b passes the value's intValue() to encoder.c.
 */
package unnamed;

public final class IntSerializer implements dk2 {
   public static final IntSerializer INSTANCE = new IntSerializer();

   public static final jm3 DESCRIPTOR = new jm3("kotlin.Int", im3.d);

   @Override
   public final Object a(zz5 decoder) {
      return decoder.d();
   }

   @Override
   public final void b(jh4 encoder, Object value) {
      encoder.c(((Number) value).intValue());
   }

   @Override
   public final q64 d() {
      return DESCRIPTOR;
   }
}
