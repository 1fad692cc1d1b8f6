package unnamed;

public abstract class Assertions {
    /**
     * Returns when the condition holds; otherwise it hands off to Checks.fail().
     */
    public static void checkState(boolean condition) {
        if(condition) {
            return;
        }

        Checks.fail();
    }
}
