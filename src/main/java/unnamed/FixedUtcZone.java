/*
 * Represents a time zone fixed at UTC: every instant has zero offset and zero savings, conversions
 * return their input, and the name is always "UTC".
 */
package unnamed;

public final class FixedUtcZone extends DataValue {
	public static final FixedUtcZone INSTANCE = new FixedUtcZone("UTC");
	
	public FixedUtcZone(String id) {
		super(id);
	}

	@Override
	public final long convertLocalToUtc(long instant) {
		return instant;
	}
	
	@Override
	public final long convertUtcToLocal(long instant) {
		return instant;
	}
	
	@Override
	public final boolean equals(Object other) {
		// Equality depends only on type, so any FixedUtcZone equals any other, whatever id it was
		// built with.
		return other instanceof FixedUtcZone;
	}
	
	@Override
	public final String getNameAt(long instant) {
		return "UTC";
	}
	
	@Override
	public final int getOffsetAt(long instant) {
		return 0;
	}
	
	@Override
	public final int getSavingsAt(long instant) {
		return 0;
	}
	
	@Override
	public final int getStandardOffsetAt(long instant) {
		return 0;
	}
	
	@Override
	public final int hashCode() {
		return this.id.hashCode();
	}
	
	@Override
	public final boolean isFixed() {
		return true;
	}

}
