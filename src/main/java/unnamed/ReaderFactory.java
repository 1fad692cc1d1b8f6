package unnamed;

/** Makes the reader for one stream type of a container; null when the type is not read. */
public interface ReaderFactory {
    Object createReader(int streamType);
}
