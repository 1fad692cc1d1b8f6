/*
 * Loading this class runs RegistryInit.ensureLoaded from its static initializer.
 */
package unnamed;

public final class NativeLoader implements Registrable {

	static {
		RegistryInit.ensureLoaded();
	}
}
