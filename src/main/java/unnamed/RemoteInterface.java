package unnamed;

/** A remote service interface the client binds to. */
public interface RemoteInterface extends ServiceHandle {
}
