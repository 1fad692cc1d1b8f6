package unnamed;

import java.util.Map;

// Captures the generic type Map<String, Boolean>
class BooleanMapTypeToken extends GenericTypeHolder<Map<String, Boolean>> {
    /**
     * Subclassing keeps the type argument readable at runtime despite erasure.
     */
    public BooleanMapTypeToken() {}
}
