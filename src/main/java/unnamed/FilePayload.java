package unnamed;

/** A file carried in an encoded payload. */
public interface FilePayload {
}
