package unnamed;

/**
 * Something that holds resources until closed. close() does not throw.
 */
public interface CloseableResource {
    void close();
}
