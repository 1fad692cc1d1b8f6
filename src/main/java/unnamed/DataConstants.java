/*
 * Holds the shared DATA_KEY tag, which Strings.tagWithPrefix builds from "Data".
 */
package unnamed;

public abstract class DataConstants {

	public static final String DATA_KEY = Strings.tagWithPrefix("Data");
}
