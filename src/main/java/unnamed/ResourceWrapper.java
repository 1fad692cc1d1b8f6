/*
 * Contract for a held resource: its size, class, value and release.
 */
package unnamed;

public interface ResourceWrapper {
    int getSize();

    void release();

    Class getResourceClass();

    Object get();
}
