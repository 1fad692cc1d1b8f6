package unnamed;

/** Gives a replacement text for a named query, or null to keep the given one. */
public interface QueryTextOverride {
    String getOverride(String queryName, String description);
}
