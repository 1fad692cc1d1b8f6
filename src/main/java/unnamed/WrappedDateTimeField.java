/*
 * Exposes a wrapped date-time field as its absolute value, with minimum 0; the shared instance
 * wraps the UTC year field as year of era. Rounding, adding and the maximum forward to the wrapped
 * field.
 */
package unnamed;

import org.joda.time.DurationField;

public final class WrappedDateTimeField extends DateTimeFieldBase2 {

    public static final WrappedDateTimeField INSTANCE = new WrappedDateTimeField(CalendarSystem.UTC.yearField, DurationFieldKind.YEAR_OF_ERA);

	@Override
	public final int getMinimumValue() {
		return 0;
	}

	@Override
	public final int getMaximumValue() {
		return wrappedField.getMaximumValue();
	}

	@Override
	public final long roundFloor(long instant) {
		return wrappedField.roundFloor(instant);
	}

	@Override
	public final long roundCeiling(long instant) {
		return wrappedField.roundCeiling(instant);
	}

	@Override
	public final DurationField getDurationField() {
		// The duration comes from the UTC calendar's era field, not from the wrapped field.
		return CalendarSystem.UTC.eraDurationField;
	}

    public WrappedDateTimeField(DateTimeField dateTimeField, DurationFieldKind durationFieldKind) {
		super(dateTimeField, durationFieldKind);
    }

    @Override
    public final long add(int component, long instant) {
        return wrappedField.add(component, instant);
    }

	@Override
	public final long set(int value, long instant) {
		DateTimeField delegate = wrappedField;
		RangeChecker.verifyValueBounds(this, value, 0, delegate.getMaximumValue());
		int offset = delegate.get(instant);
		// Keeps the sign of the current value: if the wrapped value is -5, set(3) writes -3, so
		// only the magnitude changes.
		if (offset < 0) {
			value = -value;
		}
		return delegate.set(value, instant);
	}

	/**
	 * Returns the absolute value of the wrapped field's value at the instant.
	 */
	@Override
	public final int get(long instant) {
		int offset = wrappedField.get(instant);
		if (offset < 0) {
			offset = -offset; // abs
		}
		return offset;
	}
}
