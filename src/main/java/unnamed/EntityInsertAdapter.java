package unnamed;

/** Inserts rows of one entity kind into the given database. */
public final class EntityInsertAdapter {
    public final Object database;
    public final int kind;

    public EntityInsertAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
