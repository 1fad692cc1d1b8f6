/*
 * Base for a calendar built from fixed-length duration fields, converting between epoch
 * milliseconds and year, month, day, day of week and week-based dates. Year starts come from
 * getYearMillis, which counts leap days arithmetically and caches the results, and getYear inverts
 * this with an estimate followed by a one-year correction. The week methods build on
 * getFirstWeekStartMillis, governed by minDaysInFirstWeek. Subclasses supply leap-year rules and
 * month offsets, and getYearMillis requires the instance to be an ISOChronologyHolder.
 */
package unnamed;

public abstract class ChronologyBase extends AssembledChronology {
    public static final PreciseDurationField SECONDS_FIELD;
    public static final PreciseDurationField MINUTES_FIELD;
    public static final PreciseDurationField HOURS_FIELD;
    public static final PreciseDurationField HALFDAYS_FIELD;
    public static final PreciseDurationField DAYS_FIELD;
    public static final PreciseDurationField WEEKS_FIELD;

    public static final PreciseDateTimeField CENTURY_FIELD;
    public static final PreciseDateTimeField YEAR_OF_CENTURY_FIELD;
    public static final PreciseDateTimeField WEEKYEAR_OF_CENTURY_FIELD;
    public static final PreciseDateTimeField YEAR_FIELD;
    public static final PreciseDateTimeField MONTH_FIELD;
    public static final PreciseDateTimeField WEEK_OF_WEEKYEAR_FIELD;
    public static final PreciseDateTimeField DAY_OF_YEAR_FIELD;
    public static final PreciseDateTimeField DAY_OF_MONTH_FIELD;
    public static final OneBasedDateTimeField DAY_OF_WEEK_FIELD;

    public static final OneBasedDateTimeField HALFDAY_OF_DAY_FIELD;
    public static final LocalizedTextField CLOCKHOUR_OF_DAY_FIELD;

    /**
     * Start-of-year cache slotted by the low ten bits of the year; each entry stores its year, so
     * years 1024 apart replace each other rather than being confused.
     */
    public final transient YearInfo[] yearInfoCache = new YearInfo[1024];
    public final int minDaysInFirstWeek;

    public abstract boolean isLeapYear(int year);

    /**
     * Millis from the start of the year to the start of the given month, as added by getDateMillis
     * and getDayOfMonth.
     */
    public abstract long getYearDifference(int year, int monthOfYear);

    /**
     * Returns the ISO day of week, 1 for Monday to 7 for Sunday; day 0 of the epoch gives 1 + 3 =
     * 4, a Thursday.
     */
    public static int getDayOfWeek(long millis) {
        long days;
        if (millis >= 0) {
            days = millis / 86400000L;
        } else {
            // Subtracting one day less one milli makes the division floor for negative millis, so
            // -1 ms is day -1 and gives 3. Days below -3 use days + 4, so the remainder is never
            // positive and 7 + remainder stays in 1..7; for example, day -4 gives 7.
            days = (millis - 86399999L) / 86400000L;
            if (days < -3) {
                return 7 + (int) ((days + 4) % 7);
            }
        }
        return 1 + (int) ((days + 3) % 7);
    }

    public static int getMillisOfDay(long instant) {
        if (instant >= 0) {
            return (int) (instant % 86400000L);
        } else {
            // Negative instants fold into 0..86399999: -1 gives 0 + 86399999, the last milli of
            // the previous day.
            return (int) ((instant + 1) % 86400000L) + 86399999;
        }
    }

    public final int getDayOfMonth(long millis, int year, int month) {
        long yearMillis = getYearMillis(year);
        yearMillis += getYearDifference(year, month);
        return (int) ((millis - yearMillis) / 86400000L) + 1;
    }

    public ChronologyBase(Chronology base, int minDaysInFirstWeek) {
        super(base, null);
        if (minDaysInFirstWeek < 1 || minDaysInFirstWeek > 7) {
            ThrowHelpers.check(ExceptionAndTextHelpers.format(minDaysInFirstWeek, "Invalid min days in first week: "));
            throw null;
        }
        this.minDaysInFirstWeek = minDaysInFirstWeek;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ChronologyBase other = (ChronologyBase) obj;

        return minDaysInFirstWeek == other.minDaysInFirstWeek &&
                getZone().equals(other.getZone());
    }

    @Override
    public final int hashCode() {
        return getClass().getName().hashCode() * 11 + getZone().hashCode()
                + minDaysInFirstWeek;
    }

    public final long getFirstWeekStartMillis(int year) {
        long periodStart = getYearMillis(year);

        // Check if the week day (1=Monday,7=Sunday) of this period
        // is within first starting week of ISO
        int periodFirstDayOfWeek = getDayOfWeek(periodStart);
        // With minDays 4 the threshold is 4: a year starting on Friday (5) has its first week
        // begin 3 days later, while one starting on Thursday (4) has it begin 3 days earlier, on
        // Monday.
        if (periodFirstDayOfWeek > 8 - minDaysInFirstWeek) {
            return ((8 - periodFirstDayOfWeek) * 86400000L) + periodStart;
        } else {
            return periodStart - ((periodFirstDayOfWeek - 1) * 86400000L);
        }
    }

    // Start of the given year in millis, computed from the count of leap days and cached per year.
    public final long getYearMillis(int year) {
        int i = year & 1023;
        YearInfo[] cache = yearInfoCache;
        YearInfo info = cache[i];
        if (info == null || info.year != year) {
            ISOChronologyHolder holder = (ISOChronologyHolder) this;
            int centuryYearIndex = year / 100;
            int leapYears;
            if (year < 0) {
                int result = ((year + 3) >> 2) - centuryYearIndex;
                centuryYearIndex += 3;
                leapYears = result + (centuryYearIndex >> 2) - 1;
            } else {
                // Counts leap years before this year: for 1970 this is 4 + (492 - 19) = 477, and
                // 1970 * 365 + 477 - 719527 = 0 days, the epoch. A leap year itself is discounted
                // because its extra day comes after its start; for 2000, 485 - 1 = 484 gives day
                // 10957.
                int result = (centuryYearIndex >> 2) + ((year >> 2) - centuryYearIndex);
                leapYears = holder.isLeapYear(year) ? result - 1 : result;
            }
            long millis = (year * 365L + (leapYears - 719527)) * 86400000L;
            info = new YearInfo();
            info.year = year;
            info.startMillis = millis;
            cache[i] = info;
        }
        return info.startMillis;
    }

    public final long getDateMillis(int year, int monthOfYear, int dayOfMonth) {
        long millis = getYearMillis(year);
        millis += getYearDifference(year, monthOfYear);
        return millis + (dayOfMonth - 1) * 86400000L;
    }

    public final int getWeekOfWeekyear(int weekyear, long instant) {
        long firstWeekMillis1 = getFirstWeekStartMillis(weekyear);
        // Instants before this weekyear's first week belong to the previous weekyear's last week,
        // numbered by its week count.
        if (instant < firstWeekMillis1) {
            return getWeeksInYear(weekyear - 1);
        }
        long firstWeekMillis2 = getFirstWeekStartMillis(weekyear + 1);
        if (instant >= firstWeekMillis2) {
            return 1;
        }
        return (int) ((instant - firstWeekMillis1) / 604800000L) + 1;
    }

    public final int getWeeksInYear(int year) {
        long firstWeekMillis1 = getFirstWeekStartMillis(year);
        long firstWeekMillis2 = getFirstWeekStartMillis(year + 1);
        // First-week starts are both Mondays, so their difference divides evenly into 52 or 53
        // weeks.
        return (int) ((firstWeekMillis2 - firstWeekMillis1) / 604800000L);
    }

    public final int getWeekyear(long instant) {
        int year = getYear(instant);
        int week = getWeekOfWeekyear(year, instant);
        // Week 1 seen late in a calendar year belongs to the next year, found by looking a week
        // ahead; week 52 or 53 seen early in a year belongs to the previous one, found by looking
        // two weeks back.
        if (week == 1) {
            return getYear(instant + 604800000L);
        } else if (week > 51/*weeks in year 52 or 53*/) {
            return getYear(instant - 1209600000);
        } else {
            return year;
        }
    }

    public final int getYear(long instant) {
        // 15778476000 is half of a 365.2425-day mean year, matching the halved instant, and
        // 31083597720000 is 1970 of those units, so the quotient counts years from year 0.
        long unitMillis = 15778476000L;
        long halfInstant = instant >> 1;
        long instant2 = halfInstant + 31083597720000L;
        if (instant2 < 0) {
            // For negative sums the offset is one unit less plus one milli, so truncating division
            // floors instead of rounding toward zero.
            instant2 = halfInstant + 31067819244001L;
        }

        int year = (int) (instant2 / unitMillis);
        long yearStart = getYearMillis(year);
        long diff = instant - yearStart;

        // The estimate can be one year off either way: a negative diff steps back, and a diff of
        // at least 365 days steps forward only when the year's true length of 365 or 366 days has
        // passed.
        if (diff < 0) {
            year--;
        } else if (diff >= 31536000000L) {
            // One year may need to be added to fix a boundary case.
            yearStart += isLeapYear(year) ? 31622400000L : 31536000000L;
            if (yearStart <= instant) {
                // Didn't go over.
                year++;
            }
        }

        return year;
    }

    @Override
    public final DataValue getZone() {
        BaseChronology base;
        if ((base = iZone) != null) {
            return base.getZone();
        }
        return DataValue.UTC;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(60);
        String name = getClass().getName();
        int index = name.lastIndexOf('.');
        if (index >= 0) {
            name = name.substring(index + 1);
        }
        sb.append(name);
        sb.append('[');

        DataValue zone = getZone();
        if (zone != null) {
            sb.append(zone.id);
        }

        int minDays = minDaysInFirstWeek;
        // The minimum days value is shown only when it differs from 4.
        if (minDays != 4) {
            sb.append("");
            sb.append(minDays);
        }

        sb.append(']');
        return sb.toString();
    }

    static {
        SECONDS_FIELD = new PreciseDurationField(DurationUnit.SECONDS, 1000L);
        MINUTES_FIELD = new PreciseDurationField(DurationUnit.MINUTES, 60000L);
        HOURS_FIELD = new PreciseDurationField(DurationUnit.HOURS, 3600000L);
        HALFDAYS_FIELD = new PreciseDurationField(DurationUnit.HALFDAYS, 43200000L);
        DAYS_FIELD = new PreciseDurationField(DurationUnit.DAYS, 86400000L);
        WEEKS_FIELD = new PreciseDurationField(DurationUnit.WEEKS, 604800000L);

        CENTURY_FIELD = new PreciseDateTimeField(DurationFieldKind.CENTURIES, Zone2.UTC, SECONDS_FIELD);
        YEAR_OF_CENTURY_FIELD = new PreciseDateTimeField(DurationFieldKind.YEAR_OF_CENTURY, Zone2.UTC, DAYS_FIELD);
        WEEKYEAR_OF_CENTURY_FIELD = new PreciseDateTimeField(DurationFieldKind.WEEKYEAR_OF_CENTURY, SECONDS_FIELD, MINUTES_FIELD);
        YEAR_FIELD = new PreciseDateTimeField(DurationFieldKind.YEAR, SECONDS_FIELD, DAYS_FIELD);
        MONTH_FIELD = new PreciseDateTimeField(DurationFieldKind.MONTH, MINUTES_FIELD, HOURS_FIELD);
        WEEK_OF_WEEKYEAR_FIELD = new PreciseDateTimeField(DurationFieldKind.WEEK_OF_WEEKYEAR, MINUTES_FIELD, DAYS_FIELD);
        DAY_OF_YEAR_FIELD = new PreciseDateTimeField(DurationFieldKind.DAY_OF_YEAR, HOURS_FIELD, DAYS_FIELD);
        DAY_OF_MONTH_FIELD = new PreciseDateTimeField(DurationFieldKind.DAY_OF_MONTH, HOURS_FIELD, HALFDAYS_FIELD);
        DAY_OF_WEEK_FIELD = new OneBasedDateTimeField(DAY_OF_YEAR_FIELD, DurationFieldKind.DAY_OF_WEEK);

        HALFDAY_OF_DAY_FIELD = new OneBasedDateTimeField(DAY_OF_MONTH_FIELD, DurationFieldKind.HALFDAY_OF_DAY);
        CLOCKHOUR_OF_DAY_FIELD = new LocalizedTextField(DurationFieldKind.CLOCKHOUR_OF_DAY, HALFDAYS_FIELD, DAYS_FIELD);
    }
}
