/*
 * Reports a map entry with a null key or a null value through Checks.failWithMessage. The key is
 * checked first, so a null key's message shows the value instead.
 */
package unnamed;

public abstract class NullEntryChecker {
    public static void checkEntry(Object key, Object value){
        if (key == null)
        {
            Checks.failWithMessage("null key in entry: null=".concat(String.valueOf(value)));
            return;
        }
        if (value == null)
            Checks.failWithMessage(Analytics.format("null value in entry: ", key.toString(), "=null"));
    }
}
