/*
 * Single-method contract for any object that produces a BuildResult.
 */
package unnamed;

public interface Builder {
	BuildResult build();
}
