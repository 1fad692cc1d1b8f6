package unnamed;

/**
 * The reflection factory used when Kotlin's full reflection is absent: renders a lambda or function
 * object by the generic interface it implements.
 */
public class ToStringHelper {
    public static final String FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

    public static String describe(Object function) {
        java.lang.reflect.Type[] interfaces = function.getClass().getGenericInterfaces();
        String text = interfaces.length > 0 ? interfaces[0].toString() : function.getClass().getName();
        return text.startsWith(FUNCTIONS_PREFIX) ? text.substring(FUNCTIONS_PREFIX.length()) : text;
    }
}
