package unnamed;

/**
 * One metadata pair of a stored event. Kept in a set, so equal pairs count once.
 */
public final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MetadataEntry)) {
            return false;
        }
        MetadataEntry other = (MetadataEntry) o;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }
}
