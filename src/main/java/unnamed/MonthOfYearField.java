/*
 * Month-of-year date field over a CalendarChronology, with values 1 to 12 and February as month 2.
 * Adding months turns the year and month into a zero-based month count, splits it back into year
 * and month, and clamps the day to the target month's length while keeping the time of day. Set,
 * rounding and the leap check all first find the year, then the month within it, from the
 * chronology. Text forms come from locale symbols.
 */
package unnamed;

import java.util.Locale;

/**
 * Implements the MonthOfYear field.
 */
public final class MonthOfYearField extends AveragedDateTimeField {

    public final CalendarChronology chronology;
    public final int februaryMonth;
    public final int monthsPerYear;

    public MonthOfYearField(CalendarChronology inChronology) {
        // 2629746000 ms is the average month: 365.2425 days divided by 12.
        super(DurationFieldKind.MONTH_OF_YEAR, 2629746000L);
        this.chronology = inChronology;
        this.monthsPerYear = 12;
        this.februaryMonth = 2;
    }

    @Override
    public final long add(int amount, long instant) {
        // A zero amount returns the instant unchanged and skips the clamping.
        if (amount == 0) return instant;

        long millis = TimeMath.getMillisOfDay(instant);
        int thisYear = this.chronology.yearOf(instant);
        int thisMonth = this.chronology.monthOf(thisYear, instant);
        // Zero-based month index after the add. For example, March (3) plus 10 gives 12.
        int monthToUse = thisMonth - 1 + amount;
        int yearToUse;
        // A negative index is rebased by a year. For March minus 5, monthToUse is -3, amountToUse
        // becomes -17 and yearToUse Y+1, giving -15. Below, year becomes Y+1-1-1 = Y-1 and month
        // 12-3+1 = 10, October of the prior year.
        if (thisMonth > 0 && monthToUse < 0) {
            int amountToUse = amount + this.monthsPerYear;
            if (Math.signum(((float)amountToUse)) == Math.signum(((float)amount))) {
                yearToUse = thisYear - 1;
            } else {
                amountToUse = amount - this.monthsPerYear;
                yearToUse = thisYear + 1;
            }
            monthToUse = amountToUse + (thisMonth - 1);
        } else {
            yearToUse = thisYear;
        }

        int year;
        int month;
        // A non-negative count divides directly into whole years and a 1-based month.
        if (monthToUse >= 0) {
            year = yearToUse + monthToUse / this.monthsPerYear;
            month = monthToUse % this.monthsPerYear + 1;
        } else {
            // Java division truncates toward zero, so one more year is taken off and the month is
            // counted back from December. For -12, year is Y-2 and the remainder 0 becomes 12,
            // giving month 1, so the extra year is given back as January of Y-1.
            year = yearToUse + monthToUse / this.monthsPerYear - 1;
            int i = Math.abs(monthToUse) % this.monthsPerYear;
            if (i == 0) {
                i = this.monthsPerYear;
            }

            month = this.monthsPerYear - i + 1;
            if (month == 1) {
                ++year;
            }
        }

        // The day comes from the original date and is then clamped, so 31 January plus one month
        // gives the last day of February.
        int day = this.chronology.dayOfMonth(instant, thisYear, thisMonth);
        int maxDay = this.chronology.daysInMonth(year, month);
        if (day > maxDay) {
            day = maxDay;
        }

        // The original time of day is added back onto the new date.
        return this.chronology.dateMillis(year, month, day) + millis;
    }

    @Override
    public final int get(long millis) {
        return this.chronology.monthOf(this.chronology.yearOf(millis), millis);
    }

    @Override
    public final String getAsText(int i, Locale locale) {
        return LocaleSymbols.forLocale(locale).monthText(i);
    }

    @Override
    public final String getAsShortText(int i, Locale locale) {
        return LocaleSymbols.forLocale(locale).shortMonthText(i);
    }

    @Override
    public final DurationUnit getRangeField() {
        return this.chronology.rangeField;
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxMonthTextLength();
    }

    @Override
    public final int getMaximumValue() {
        return this.monthsPerYear;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final DurationUnit getLeapField() {
        return this.chronology.leapField;
    }

    @Override
    public final boolean isLeap(long millis) {
        boolean z = false;

        int year = this.chronology.yearOf(millis);
        boolean isLeap = this.chronology.isLeapYear(year);
        int numberFeb = this.chronology.monthOf(year, millis);
        // Only February of a leap year counts as leap.
        if (isLeap && numberFeb == this.februaryMonth) {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final long remainder(long millis) {
        // Milliseconds elapsed since the start of the month.
        return millis - this.roundFloor(millis);
    }

    @Override
    public final long roundFloor(long millis) {
        int year = this.chronology.yearOf(millis);
        int month = this.chronology.monthOf(year, millis);
        // The month start is the year start plus the month's offset within that year.
        return this.chronology.monthOffsetMillis(year, month) + this.chronology.yearStartMillis(year);
    }

    @Override
    public final long set(int value, long millis) {
        // The value must lie in 1 to 12 before anything is computed.
        FieldChecks.verifyRange(this, value, 1, this.monthsPerYear);
        long millisOfDay = TimeMath.getMillisOfDay(millis);
        int year = this.chronology.yearOf(millis);
        int currentMonth = this.chronology.monthOf(year, millis);
        int currentDay = this.chronology.dayOfMonth(millis, year, currentMonth);
        int maxDay = this.chronology.daysInMonth(year, value);
        if (currentDay > maxDay) {
            currentDay = maxDay;
        }

        // Year and time of day are kept, and the day is clamped as in add.
        return this.chronology.dateMillis(year, value, currentDay) + millisOfDay;
    }

    @Override
    public final int parseText(String text, Locale locale) {
        return LocaleSymbols.forLocale(locale).parseMonth(text);
    }

    @Override
    public final long addLong(long millis, long value) {
        long monthsPerYearLong;
        int value2 = (int)value;
        // Amounts that fit in an int go through add. Only larger ones take this long path, with
        // the same year and month split.
        if (value2 == value) return this.add(value2, millis);

        long millisOfDay = TimeMath.getMillisOfDay(millis);
        int year = this.chronology.yearOf(millis);
        int rMonth = this.chronology.monthOf(year, millis);
        int value3 = rMonth - 1;
        long oldMonth = value + ((long)value3);
        long year2 = (long)year;
        long month;
        if (oldMonth >= 0) {
            monthsPerYearLong = this.monthsPerYear;
            year2 += oldMonth / monthsPerYearLong;
            oldMonth = oldMonth % monthsPerYearLong + 1;
            month = oldMonth;
        } else {
            year2 += oldMonth / ((long)this.monthsPerYear) - 1;
            monthsPerYearLong = (long)(((int)(Math.abs(oldMonth) % ((long)this.monthsPerYear))));
            if(monthsPerYearLong == 0) {
                monthsPerYearLong = (long)this.monthsPerYear;
            }

            oldMonth = monthsPerYearLong;
            month = ((long)this.monthsPerYear) - oldMonth + 1;
            if (month == 1) {
                ++year2;
            }
        }

        // Years outside this range lead to ArgumentFailures.fail, with the amount in the message.
        if (year2 < -292275054L || year2 > 292278993L) {
            ArgumentFailures.fail(MessageBuilder.withValue(value, "Magnitude of add amount is too large: "));
            return 0L;
        }

        // The range check keeps year2 within int, so the cast loses nothing.
        int year3 = (int)year2;
        int month2 = (int)month;
        int day = this.chronology.dayOfMonth(millis, year, rMonth);
        int maxDay = this.chronology.daysInMonth(year3, month2);
        if (day > maxDay) {
            day = maxDay;
        }

        return this.chronology.dateMillis(year3, month2, day) + millisOfDay;
    }
}
