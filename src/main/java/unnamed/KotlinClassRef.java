package unnamed;

/**
 * A reference to a Java class as Kotlin sees it.
 */
public final class KotlinClassRef {
    public final Class jClass;

    public KotlinClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }

    public Class getJavaClass() {
        return jClass;
    }

    /**
     * As in Kotlin, a primitive class and its wrapper are the same class (int and Integer).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof KotlinClassRef && boxed(jClass).equals(boxed(((KotlinClassRef) o).jClass));
    }

    @Override
    public int hashCode() {
        return boxed(jClass).hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    public static Class boxed(Class cls) {
        if (!cls.isPrimitive()) return cls;
        if (cls == boolean.class) return Boolean.class;
        if (cls == byte.class) return Byte.class;
        if (cls == char.class) return Character.class;
        if (cls == short.class) return Short.class;
        if (cls == int.class) return Integer.class;
        if (cls == long.class) return Long.class;
        if (cls == float.class) return Float.class;
        if (cls == double.class) return Double.class;
        return Void.class;
    }
}
