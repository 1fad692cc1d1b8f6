package unnamed;

/** The session whose metadata is written, and the store it goes to. */
public final class MetadataOwner {
    public final String name;
    public final KeyDataStore store;

    public MetadataOwner(String name, KeyDataStore store) {
        this.name = name;
        this.store = store;
    }
}
