package unnamed;

import java.util.Objects;

/**
 * The key of one configuration option: its id, the class of its value, and an optional token
 * that travels with it. Keys are equal when id, class and token are.
 */
public final class ConfigOptionKey {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOptionKey(String id, Class valueClass, Object token) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        if (valueClass == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public Class getValueClass() {
        return valueClass;
    }

    public Object getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigOptionKey)) return false;
        ConfigOptionKey other = (ConfigOptionKey) o;
        return id.equals(other.id) && valueClass.equals(other.valueClass) && Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        return ((id.hashCode() ^ 1000003) * 1000003 ^ valueClass.hashCode()) * 1000003
                ^ (token == null ? 0 : token.hashCode());
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }
}
