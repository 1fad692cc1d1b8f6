/*
 * Refuses to read or write java.lang.Class values: both methods throw
 * UnsupportedOperationException, whose message asks whether a type adapter was registered and adds
 * the HelpLinks reference.
 */
package unnamed;

public class ClassTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(GsonTokenReader reader) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?\nSee ".concat(HelpLinks.forId("java-lang-class-unsupported")));
    }

    @Override
    public final void write(GsonValueWriter writer, Object value) {
        Class<?> cls = (Class) value;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + cls.getName() + ". Forgot to register a type adapter?\nSee " + HelpLinks.forId("java-lang-class-unsupported"));
    }
}
