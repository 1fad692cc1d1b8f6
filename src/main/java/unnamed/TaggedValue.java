/*
 * Immutable pairing of a value kind with an int, plus a shared default box.
 */
package unnamed;

public final class TaggedValue {

	public static final ValueBox DEFAULT = new ValueBox(22);

	public final ValueKind kind;
	public final int number;

	public TaggedValue(ValueKind result, int number) {
		this.kind = result;
		this.number = number;
	}

}
