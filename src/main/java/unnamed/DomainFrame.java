/*
 * A NamedValue labelled "----" that carries a domain, a description and a value, with equality and
 * hashing over all three strings.
 */
package unnamed;

public final class DomainFrame extends NamedValue {
    public final String description;
    public final String domain;
    public final String value;

    public DomainFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only objects of exactly this class can be equal; all three fields must be non-null or
        // equals throws.
        if (obj != null && DomainFrame.class == obj.getClass()) {
            DomainFrame other = (DomainFrame) obj;
            return this.description.equals(other.description) && this.domain.equals(other.domain) && this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines domain, then description, then adds value's hash, so it covers the
        // same fields as equals.
        int hash = Utils.hashStep(Utils.hashStep(527, 31, this.domain), 31, this.description);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The value is left out of the text, so two frames differing only in value print the same.
        return new StringBuilder(this.label).append(": domain=").append(this.domain).append(", description=").append(this.description).toString();
    }
}
