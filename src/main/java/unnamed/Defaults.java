package unnamed;

public abstract class Defaults {
    /**
     * Always 0; it is set in the static block so that BaseDefaults loads with it.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes BaseDefaults initialize.
        int baseValue = BaseDefaults.VALUE;
    }
}
