/*
 * Key and Long value pair with value-based equality, hash and text form.
 */
package unnamed;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    @Override // Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreferenceEntry) {
                PreferenceEntry preference = (PreferenceEntry) obj;
                // Both fields are dereferenced, so a null key or value throws NullPointerException
                // here and in hashCode.
                if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // Object
    public final int hashCode() {
        // Example: key "a" (hash 97) and value 1L (hash 1) give 97*31+1 = 3008.
        return ((this.key.hashCode() * 31) + this.value.hashCode());
    }

    @Override // Object
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
