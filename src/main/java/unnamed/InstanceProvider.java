package unnamed;

/** Provides an instance on request. */
public interface InstanceProvider {
    Object get();
}
