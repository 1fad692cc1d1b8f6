package unnamed;

/**
 * A message enum value, known by its wire number. Maps hold such values as their numbers, so a
 * map meeting one as a value refuses to hash it (see MutableMapField.valueHash).
 */
public interface LazyFieldValue {
    int getNumber();
}
