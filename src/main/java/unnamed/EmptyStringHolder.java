/*
 * Holds one shared ju2 built from sd5.STRING twice and an empty string.
 */
package unnamed;

public abstract class EmptyStringHolder {
    public static final ju2 EMPTY_STRING;

    static {
        kd5 fieldType = sd5.STRING;
        EMPTY_STRING = new ju2(fieldType, fieldType, "");
    }
}
