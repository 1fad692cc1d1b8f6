/*
 * Year-of-era view over a wrapped year field. get folds years of zero or below to positive
 * numbers, and set maps a year-of-era back according to the era of the target instant. add,
 * rounding and the maximum value are delegated to wrapped, and the chronology's eras field is the
 * range.
 */
package unnamed;

public final class OffsetEraField extends DateTimeFieldBase2 {

	@Override
	public final long add(int value, long instant) {
		return wrapped.add(value, instant);
	}

	@Override
	public final int get(long instant) {
		int value = wrapped.get(instant);
		// Year 2024 stays 2024, year 0 becomes 1 and year -5 becomes 6, which is why the minimum
		// is 1.
		return value <= 0 ? 1 - value : value;
	}

	@Override
	public final int getMaximumValue() {
		return wrapped.getMaximumValue();
	}

	@Override
	public final int getMinimumValue() {
		return 1;
	}

	@Override
	public final TimeUnitField getRangeDurationField() {
		return chronology.eras;
	}

	@Override
	public final long roundCeiling(long instant) {
		return wrapped.roundCeiling(instant);
	}

	@Override
	public final long roundFloor(long instant) {
		return wrapped.roundFloor(instant);
	}

	@Override
	public final long set(int value, long instant) {
		DateField field = wrapped;
		// The value must lie between 1 and the wrapped field's maximum before any conversion.
		RangeChecker.verifyValueBounds(this, value, 1, field.getMaximumValue());
		// Keeps the instant's era: if its year is 0 or below, value 1 is stored as year 0 and
		// value 6 as -5; otherwise the value is used as is.
		return field.set(chronology.getYear(instant) <= 0 ? 1 - value : value, instant);
	}

	public final ISOChronologyHolder chronology;

	public OffsetEraField(OffsetYearField field, ISOChronologyHolder holder) {
		super(field, FieldType.YEAR_OF_ERA);
		chronology = holder;
	}
}
