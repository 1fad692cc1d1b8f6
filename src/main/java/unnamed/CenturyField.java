/*
 * Presents a wrapped year-style field in units of hundreds: reads floor-divide the wrapped value
 * by 100, writes keep the wrapped value's floor remainder modulo 100 and replace the hundreds, and
 * adding multiplies the amount by 100. The minimum and maximum are derived once in the constructor
 * with the same floor division, so they agree with what b returns.
 */
package unnamed;

import org.joda.time.DurationField;

public final class CenturyField extends DateTimeFieldBase2 {
    public final DurationField baseChronology;
    public final int maxYear;
    public final int minYear;
    public final LimitedDurationField rangeDurationField;

    public CenturyField(DateTimeField field) {
        super(field, DurationFieldKind.CENTURY);
        DurationField base = field.n();
        DurationField rangeField = field.g();
        if (rangeField == null) {
            rangeDurationField = null;
        } else {
            rangeDurationField = new LimitedDurationField(rangeField, DurationFieldType.b0);
        }
        baseChronology = base;
        int min = field.m();
        // Floor division, so negatives round down: -1 gives (0/100)-1 = -1, -100 gives (-99/100)-1
        // = -1, and -101 gives (-100/100)-1 = -2.
        int minYear = min >= 0 ? min / 100 : ((min + 1) / 100) - 1;
        min = field.j();
        int maxYear = min >= 0 ? min / 100 : ((min + 1) / 100) - 1;
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    @Override
    public final long a(int years, long instant) {
        return wrappedField.a(100 * years, instant);
    }

    @Override
    public final int b(long instant) {
        int y = wrappedField.b(instant);
        return y >= 0 ? y / 100 : ((y + 1) / 100) - 1;
    }

    @Override
    public final DurationField g() {
        return rangeDurationField;
    }

    @Override
    public final int j() {
        return maxYear;
    }

    @Override
    public final int m() {
        return minYear;
    }

    @Override
    public final DurationField n() {
        DurationField durationField = baseChronology;
        return durationField != null ? durationField : super.n();
    }

    @Override
    public final long s(long instant) {
        // Takes the century of the wrapped field's s result, then writes it through u, which keeps
        // the last two digits of instant's own value.
        return u(b(wrappedField.s(instant)), instant);
    }

    @Override
    public final long t(long instant) {
        int c = b(instant) * 100;
        DateTimeField dateTimeField = wrappedField;
        return dateTimeField.t(dateTimeField.u(c, instant));
    }

    @Override
    public final long u(int century, long instant) {
        // Rejects centuries outside the floor-divided range before any arithmetic is done.
        RangeChecker.verifyValueBounds(this, century, minYear, maxYear);
        DateTimeField dateTimeField = wrappedField;
        int rem = dateTimeField.b(instant);
        // Floor modulo: -1 gives 99 + 0 = 99 and -100 gives 99 + (-99) = 0, so century -2 with
        // remainder 99 rebuilds -200 + 99 = -101.
        rem = rem >= 0 ? rem % 100 : (99 + ((rem + 1) % 100));
        return dateTimeField.u((century * 100) + rem, instant);
    }
}
