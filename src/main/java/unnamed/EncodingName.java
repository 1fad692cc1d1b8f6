/*
 * Wraps one non-null string as a value: instances are equal exactly when their strings are equal,
 * and the hash depends only on that string.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            // If reportNull returns, the following throw null raises a NullPointerException, so
            // construction never completes.
            ThrowHelpers.reportNull("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EncodingName)) {
            return false;
        }

        EncodingName that = (EncodingName)o;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        // The result is 1000003 XOR name.hashCode(); a name hashing to 1 gives 1000002.
        hash *= 1000003; // A prime.
        hash ^= this.name.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return Analytics.wrap(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
