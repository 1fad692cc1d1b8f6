/*
 * Holds a fixed array of attribute resource ids as a shared static constant.
 */
package unnamed;

public abstract class ThemeAttributes {

    public static final int[] attributeIds = {
            16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065,
            2130969066, 2130969238, 2130969586, 2130969716, 2130969740
    };
}
