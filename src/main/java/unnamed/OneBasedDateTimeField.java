/*
 * Presents a wrapped date-time field on a range that starts at 1 by treating the wrapped value 0
 * as one past its maximum; all other operations pass straight through.
 */
package unnamed;

import org.joda.time.DurationField;

public final class OneBasedDateTimeField extends DateTimeFieldBase2 {
    public OneBasedDateTimeField(DateTimeField dateTimeField, PurchaseCallback rangeDurationField) {
        super(dateTimeField, rangeDurationField);
    }

    @Override
    public final DurationField getDurationField() {
        return wrappedField.getDurationField();
    }

    @Override
    public final long roundCeiling(long millis) {
        return wrappedField.roundCeiling(millis);
    }

    @Override
    public final long roundFloor(long millis) {
        return wrappedField.roundFloor(millis);
    }

    @Override
    public final long add(int amount, long instant) {
        return wrappedField.add(amount, instant);
    }

    // A zero from the wrapped field is reported as the maximum.
    @Override
    public final int get(long instant) {
        int result = wrappedField.get(instant);
        // For a wrapped range of 0 to 23, a wrapped 0 reads as 24 and a wrapped 5 reads as 5.
        return result == 0 ? this.getMaximumValue() : result;
    }

    @Override
    public final int getMaximumValue() {
        // For example, a wrapped maximum of 23 gives 24 here, the slot the wrapped 0 is mapped to.
        return wrappedField.getMaximumValue() + 1;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final boolean isLeap(long instant) {
        return wrappedField.isLeap(instant);
    }

    // The maximum is stored as zero in the wrapped field.
    @Override
    public final long set(int value, long instant) {
        int max = this.getMaximumValue();
        // Values outside 1 to max are rejected first; with max 24, set(24) stores 0 and set(5)
        // stores 5, so get returns what set was given.
        RangeChecker.verifyBounds(this, value, 1, max);
        if (value == max) {
            value = 0;
        }

        return wrappedField.set(value, instant);
    }
}
