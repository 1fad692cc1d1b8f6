package unnamed;

import java.util.Objects;

/** Identifies one API client by its API, its options and attribution tag; used as a map key. */
public final class ClientKey {
    public final Object api;
    public final Object options;
    public final String attributionTag;
    private final int hash;

    public ClientKey(Object api, Object options, String attributionTag) {
        this.api = api;
        this.options = options;
        this.attributionTag = attributionTag;
        this.hash = Objects.hash(api, options, attributionTag);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) obj;
        return Objects.equals(this.api, other.api) && Objects.equals(this.options, other.options) && Objects.equals(this.attributionTag, other.attributionTag);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
