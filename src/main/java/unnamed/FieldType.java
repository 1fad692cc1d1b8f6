package unnamed;

/**
 * The checked text fields of the own-profile edit screen.
 */
public enum FieldType {
    NAME,
    AGE
}
