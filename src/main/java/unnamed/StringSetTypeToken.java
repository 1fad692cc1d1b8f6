/*
 * Fixes Set<String> as the superclass type argument, which Java keeps readable at runtime.
 */
package unnamed;

import java.util.Set;

class StringSetTypeToken extends GenericTypeToken<Set<String>> {
    public StringSetTypeToken() {
    }
}
