/*
 * Holds a static int constant that is set to 0 on class load.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ConstantHolder.class.getClassLoader();
    }
}
