package unnamed;

/** A simple callback interface to receive a value */
public interface ValueReceiver {

	/**
	 * The value arrives as a plain Object; implementations cast it themselves.
	 */
	void receive(Object context);
}
