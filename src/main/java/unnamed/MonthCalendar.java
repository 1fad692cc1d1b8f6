/*
 * Month arithmetic for years in which only February changes length, using per-month day tables and
 * cumulative month-start offsets in milliseconds that the static block fills once; leap status and
 * year starts come from the inherited isLeapYear and getYearMillis.
 */
package unnamed;

public abstract class MonthCalendar extends ChronologyBase {
    public static final int[] daysPerMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] daysPerMonthLeap = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final long[] monthStartsNormal = new long[12];
    public static final long[] monthStartsLeap = new long[12];

    public MonthCalendar(ChronologySource source, int i) {
        super(source, i);
    }

    @Override
    public final long getYearDifference(int year, int month) {
        // month is 1-based; month 3 of a normal year gives (31 + 28) * 86400000 = 5097600000 ms
        // after the year starts.
        return isLeapYear(year) ? monthStartsLeap[month - 1] : monthStartsNormal[month - 1];
    }

    public final int getDaysInMonth(int year, int month) {
        return isLeapYear(year) ? daysPerMonthLeap[month - 1] : daysPerMonth[month - 1];
    }

    public final int getMonthOfYear(int year, long millis) {
        // Millis since start of year in units of 1024 ms, compared against month boundaries
        int i = (int) (millis - getYearMillis(year) >> 10);
        // Shifting by 10 keeps a year of milliseconds within int range; the nested tests
        // binary-search the month boundaries, e.g. a normal-year value of 3000000 lies between
        // 2615625 and 4978125 and gives month 2.
        if (isLeapYear(year)) {
            if (i < 15356250) {
                if (i >= 7678125) {
                    if (i < 10209375) {
                        return 4;
                    }
                    return i < 12825000 ? 5 : 6;
                } else if (i >= 2615625) {
                    return i < 5062500 ? 2 : 3;
                } else {
                    return 1;
                }
            } else if (i < 23118750) {
                if (i < 17971875) {
                    return 7;
                }
                return i < 20587500 ? 8 : 9;
            } else if (i < 25734375) {
                return 10;
            } else {
                return i < 28265625 ? 11 : 12;
            }
        }
        if (i < 15271875) {
            if (i >= 7593750) {
                if (i < 10125000) {
                    return 4;
                }
                return i < 12740625 ? 5 : 6;
            } else if (i >= 2615625) {
                return i < 4978125 ? 2 : 3;
            } else {
                return 1;
            }
        } else if (i < 23034375) {
            if (i < 17887500) {
                return 7;
            }
            return i < 20503125 ? 8 : 9;
        } else if (i < 25650000) {
            return 10;
        } else {
            return i < 28181250 ? 11 : 12;
        }
    }

    public final boolean isLeapDay(long j) {
        return dayOfMonthField.get(j) == 29 && monthOfYearField.isLeap(j);
    }

    public final long getMonthDayMillis(int i, long j) {
        int yearByMonth = getYear(j);
        int i2 = (int) ((j - getYearMillis(yearByMonth)) / 86400000);
        int millisOfDay = getMillisOfDay(j);
        // Keeps j's zero-based day of year and its time of day in year i, shifting by one day past
        // the first 59 days when leapness differs: leap March 1 (index 60) becomes normal March 1
        // (59), and leap February 29 (59) becomes February 28.
        if (i2 + 1 > 59) {
            if (isLeapYear(yearByMonth)) {
                if (!isLeapYear(i)) {
                    i2--;
                }
            } else if (isLeapYear(i)) {
                i2++;
            }
        }
        return millisOfDay + getDateMillis(i, 1, i2 + 1);
    }

    static {
        long j = 0;
        long j2 = 0;
        // Index 0 keeps its default 0; pass i stores the total length of months 0..i at index i+1.
        for (int i = 0; i < 11; i++) {
            j += daysPerMonth[i] * 86400000L;
            monthStartsNormal[i + 1] = j;
            j2 += daysPerMonthLeap[i] * 86400000L;
            monthStartsLeap[i + 1] = j2;
        }
    }
}
