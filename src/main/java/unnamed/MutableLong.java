/*
 * Serializable mutable long holder whose toString prints the value in decimal.
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong implements Serializable {

	public long value;

	@Override
	public final String toString() {
		return "" + value;
	}
}
