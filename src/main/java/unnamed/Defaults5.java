package unnamed;

public abstract class Defaults5
{
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure DefaultsHolder is initialized.
        DefaultsHolder instance = DefaultsHolder.INSTANCE;
    }
}
