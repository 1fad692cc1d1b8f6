package unnamed;

/**
 * The remaining roles of a holder: it can be released, asked to answer a data-store failure,
 * and asked for its start offset.
 */
public interface LoadData {
    void release();

    Object query(DataStoreException exception);

    int getOffset();
}
