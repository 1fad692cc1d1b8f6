/*
 * Fixes TypeReference's type argument to Set<String> through a concrete subclass.
 */
package unnamed;

import java.util.Set;

class StringSetTypeReference extends TypeReference<Set<String>> {
    public StringSetTypeReference() {}
}
