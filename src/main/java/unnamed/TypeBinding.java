/*
 * Holds a key type, a value type and the LoaderFactory paired with them, all fixed at
 * construction.
 */
package unnamed;

public final class TypeBinding {
   public final Class keyType;
   public final Class valueType;
   public final LoaderFactory factory;

   public TypeBinding(Class keyType, Class valueType, LoaderFactory factory) {
      this.keyType = keyType;
      this.valueType = valueType;
      this.factory = factory;
   }
}
