/*
 * Interface for a named component that reports whether it is enabled and accepts WorkSpecBuilder
 * entries.
 */
package unnamed;

public interface Connection {
    boolean isEnabled();

    void setName(String str);

    void addEntries(WorkSpecBuilder... workSpecBuilderArr);
}
