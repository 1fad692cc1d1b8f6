/*
 * Serializable type with no fields or methods, so instances carry no state.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySerializable implements Serializable
{
}
