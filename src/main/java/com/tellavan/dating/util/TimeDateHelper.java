/*
 * Converts between date strings, epoch milliseconds and Calendar fields, and answers relative
 * questions: age in years, whether a moment falls yesterday, tomorrow or in this week, and whether
 * a given time has passed. Pattern-based parsing uses SimpleDateFormat, either in the device zone
 * or in UTC, while ISO strings with offsets go through Joda-Time. Day comparisons use Calendar in
 * the default zone. Parse failures are caught and, depending on the method, fall back to the
 * current time or to 0.
 */
package com.tellavan.dating.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class TimeDateHelper
{
    /// CONST
    public final static String TIME_TAG = "timeTag";
    public static String TIME_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ";

    /// METHODS

    public static TimeZone getTimeZone()
    {
        return TimeZone.getDefault();
    }

    public static long getTimeZoneInMin()
    {
        TimeZone zoneId = getTimeZone();
        // getRawOffset leaves out daylight saving, so a zone whose standard offset is +2 h gives
        // 120 all year, including during summer time.
        int timeZoneOffsetMs = zoneId.getRawOffset();
        return TimeUnit.MINUTES.convert(timeZoneOffsetMs, TimeUnit.MILLISECONDS);
    }

    public static String getTimeZoneInMinString()
    {
        return String.valueOf(getTimeZoneInMin());
    }

    public static int getAge(int year, int month, int day)
    {
        // The parts are joined unpadded and read by "yyyy-MM-dd", so month is 1..12 here; a date
        // that cannot be parsed becomes 0 ms, the epoch, and the age is counted from there.
        return getAge(getDateMsFromString(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd"));
    }

    public static int getAge(long dateMS)
    {
        Calendar birthDate = Calendar.getInstance();
        birthDate.setTimeInMillis(dateMS);

        Calendar today = Calendar.getInstance();

        int yeard = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

        // Subtracts a year while this year's birthday is still ahead: someone born on day 15 of a
        // month and checked on day 10 of that month 24 years later gets 24 - 1 = 23.
        if ((today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)) ||
                (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) && today.get(Calendar.DATE) < birthDate.get(Calendar.DATE)))
            yeard--;

        return yeard;
    }

    public static long dateStrToMsFromUTC(String dataStr, String curFormat)
    {
        long time;

        SimpleDateFormat format = new SimpleDateFormat(curFormat, Locale.getDefault());

        // The string is read as UTC whatever the device zone is; if parsing fails, the current
        // time is returned instead.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try
        {
            Date date = format.parse(dataStr);
            time = date.getTime();
        }
        catch (Exception e)
        {
            LogUtil.d(TIME_TAG,"Exception = " + e);
            time = Calendar.getInstance().getTimeInMillis();
        }

        return time;
    }

    public static long getDateMsFromString(String date, String curFormat)
    {
        long time;

        SimpleDateFormat format = new SimpleDateFormat(curFormat, Locale.getDefault());

        // Unlike dateStrToMsFromUTC, this reads the string in the device zone and returns 0 on a
        // ParseException.
        try
        {
            Date date1 = format.parse(date);

            LogUtil.d(TIME_TAG,"date =" + date1);
            time = date1.getTime();
        }
        catch (ParseException e)
        {
            LogUtil.d(TIME_TAG,"ParseException = " + e);
            time = 0L;
        }

        return time;
    }

    public static String getDateStringFromMs(long dateMS, String newFormat)
    {
        Date date = new Date(dateMS);
        SimpleDateFormat format = new SimpleDateFormat(newFormat,Locale.getDefault());

        return format.format(date);
    }

    public static String getDateInternationalStringFromMs(long dateMS)
    {
        Date date = new Date(dateMS);
        // Uses the default locale's short date style, so the order of day, month and year follows
        // the device.
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
        return df.format(date);
    }

    public static int getUnitFromMs(long timeMS, int dateUnit)
    {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeMS);

        // dateUnit is a Calendar field constant such as Calendar.YEAR or Calendar.MONTH, read in
        // the default zone.
        return date.get(dateUnit);
    }

    public static boolean isYesterday(long messageTime)
    {
        Calendar yesterdayDate  = Calendar.getInstance();
        Calendar messageDate    = Calendar.getInstance();

        messageDate.setTimeInMillis(messageTime);

        // Yesterday is today minus one calendar day; only year, month and day are compared, so any
        // time of day on that day matches.
        yesterdayDate.add(Calendar.DATE, -1);

        if(yesterdayDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)
                && yesterdayDate.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH)
                && yesterdayDate.get(Calendar.DAY_OF_MONTH) == messageDate.get(Calendar.DAY_OF_MONTH))
        {
            return true;
        }

        return false;
    }

    public static boolean isBeforeYesterday(long messageTime)
    {
        Calendar beforeYesterdayDate  = Calendar.getInstance();
        Calendar messageDate    = Calendar.getInstance();

        messageDate.setTimeInMillis(messageTime);

        beforeYesterdayDate.add(Calendar.DATE, -2);

        // Compares year, then month, then day against the date two days ago, so any time on that
        // day or on any earlier day returns true.
        if (beforeYesterdayDate.get(Calendar.YEAR) > messageDate.get(Calendar.YEAR)) return true;
        else if (beforeYesterdayDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR))
        {
            if (beforeYesterdayDate.get(Calendar.MONTH) > messageDate.get(Calendar.MONTH)) return true;
            else if (beforeYesterdayDate.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH))
            {
                return beforeYesterdayDate.get(Calendar.DAY_OF_MONTH) >= messageDate.get(Calendar.DAY_OF_MONTH);
            }
        }

        return false;
    }


    public static boolean isTomorrow(long messageTime)
    {
        Calendar tomorrowDate  = Calendar.getInstance();
        Calendar messageDate    = Calendar.getInstance();

        messageDate.setTimeInMillis(messageTime);

        // Same day-field comparison as isYesterday, but one day ahead.
        tomorrowDate.add(Calendar.DATE, 1);

        if(tomorrowDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)
                && tomorrowDate.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH)
                && tomorrowDate.get(Calendar.DAY_OF_MONTH) == messageDate.get(Calendar.DAY_OF_MONTH))
        {
            return true;
        }

        return false;
    }

    public static boolean isAfterTomorrow(long messageTime)
    {
        Calendar afterTomorrowDate  = Calendar.getInstance();
        Calendar messageDate    = Calendar.getInstance();

        messageDate.setTimeInMillis(messageTime);

        afterTomorrowDate.add(Calendar.DATE, 2);

        // Mirror of isBeforeYesterday: returns true for any time on the day two days ahead or on
        // any later day.
        if (afterTomorrowDate.get(Calendar.YEAR) < messageDate.get(Calendar.YEAR)) return true;
        else if (afterTomorrowDate.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR))
        {
            if (afterTomorrowDate.get(Calendar.MONTH) < messageDate.get(Calendar.MONTH)) return true;
            else if (afterTomorrowDate.get(Calendar.MONTH) == messageDate.get(Calendar.MONTH))
            {
                return afterTomorrowDate.get(Calendar.DAY_OF_MONTH) <= messageDate.get(Calendar.DAY_OF_MONTH);
            }
        }

        return false;
    }



    public static long getDateMs(int year, int month, int day, int hourOfDay, int minute, int second)
    {
        Calendar date = Calendar.getInstance();

        date.set(Calendar.YEAR, year);
        // MONTH is the Calendar field, so month here is 0-based with 0 for January; negative hour,
        // minute and second are raised to 0, and milliseconds are cleared.
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, Math.max(hourOfDay, 0));
        date.set(Calendar.MINUTE, Math.max(minute, 0));
        date.set(Calendar.SECOND, Math.max(second, 0));
        date.set(Calendar.MILLISECOND, 0);

        return date.getTimeInMillis();
    }

    public static long jodaISODateTimeMsFromString(String dateString)
    {
        try
        {
            // Expects an ISO date-time to the second with a zone offset and no fractional seconds;
            // anything else is logged and the current time is returned.
            return ISODateTimeFormat.dateTimeNoMillis().parseDateTime(dateString).getMillis();
        }
        catch (Exception e)
        {
            LogUtil.e(TIME_TAG, "ParseException for " + dateString + ":" + e);
        }
        return new DateTime().getMillis();
    }



    public static boolean isNowDateMoreThanThis(String thisDate, String curFormat)
    {
        long dateMs = dateStrToMsFromUTC(thisDate, curFormat);

        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + ", in ms = " + dateMs);

        long nowD = System.currentTimeMillis();

        LogUtil.d(TIME_TAG,"nowD in ms = " + nowD);

        return nowD > dateMs;
    }


    public static boolean isThisDateMoreThanOther(String thisDate, String otherDate)
    {
        // Both strings go through the Joda ISO parser, so an unparseable one is taken as the
        // current time.
        long thisDateMS = jodaISODateTimeMsFromString(thisDate);
        long otherDateMS = jodaISODateTimeMsFromString(otherDate);

        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + " in ms = " + thisDateMS + " otherDate = " + otherDate +
                " in ms = " + otherDateMS);

        return thisDateMS > otherDateMS;
    }

    public static int isThisDateMoreThanOtherCompare(String thisDate, String otherDate)
    {
        long thisDateMS = jodaISODateTimeMsFromString(thisDate);
        long otherDateMS = jodaISODateTimeMsFromString(otherDate);

        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + " in ms = " + thisDateMS + " otherDate = " + otherDate +
                " in ms = " + otherDateMS);

        // Returns the sign of the difference: negative when thisDate is earlier, 0 when the two
        // are equal, positive when it is later.
        return Long.compare(thisDateMS,otherDateMS);
    }

    public static int isThisDateMoreThanOtherCompare(String thisDate, String curThisFormat,
                                                      String otherDate, String curOtherFormat)
    {
        // Each string is read in UTC with its own pattern.
        long thisDateMS = TimeDateHelper.dateStrToMsFromUTC(thisDate, curThisFormat);



        long otherDateMS = TimeDateHelper.dateStrToMsFromUTC(otherDate, curOtherFormat);

        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + " in ms = " + thisDateMS + " otherDate = " + otherDate +
                " in ms = " + otherDateMS);

        return Long.compare(thisDateMS,otherDateMS);
    }


    public static boolean isNowDateMoreThanThis(String thisDate)
    {
        long thisDateMS;

        try
        {
            // thisDate holds epoch milliseconds as text, and text that is not a number is treated
            // as the current time.
            thisDateMS = Long.parseLong(thisDate);
        }
        catch (NumberFormatException e)
        {
            LogUtil.e(TIME_TAG,"Can't parse date e = " + e);
            thisDateMS = System.currentTimeMillis();
        }


        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + " in ms = " + thisDateMS);

        long nowD = System.currentTimeMillis();

        LogUtil.d(TIME_TAG,"nowD in ms = " + nowD);

        return nowD > thisDateMS;
    }

    public static boolean isNowDateMoreThanThisInSecs(String thisDate)
    {
        long thisDateMS;

        try
        {
            // Seconds are scaled to milliseconds, so "60" becomes 60000.
            thisDateMS = Long.parseLong(thisDate) * 1000;
        }
        catch (NumberFormatException e)
        {
            LogUtil.e(TIME_TAG,"Can't parse date e = " + e);
            thisDateMS = System.currentTimeMillis();
        }


        LogUtil.d(TIME_TAG,"thisDate = " + thisDate + " in ms = " + thisDateMS);

        long nowD = System.currentTimeMillis();

        LogUtil.d(TIME_TAG,"nowD in ms = " + nowD);

        return nowD > thisDateMS;
    }

    public static boolean isNowDateMoreThanThis(long dateInMilliSec)
    {
        // The argument is compared against whole seconds since the epoch, so it must be given in
        // seconds.
        long nowD = System.currentTimeMillis() /1000;

        return nowD > dateInMilliSec;
    }


    public static int getDayFromMs(long dataMs)
    {
        Calendar date = Calendar.getInstance();

        date.setTimeInMillis(dataMs);

        return date.get(Calendar.DAY_OF_MONTH);
    }

    public static int getYearDayFromMs(long dataMs)
    {
        Calendar date = Calendar.getInstance();

        date.setTimeInMillis(dataMs);

        return date.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isDateBelongsToCurrentWeek(long dateMs)
    {
        Calendar nowWeekStartDate = Calendar.getInstance();
        // With Monday as the first day, the week start becomes Monday 00:00:00.000 of the current
        // week in the default zone.
        nowWeekStartDate.setFirstDayOfWeek(Calendar.MONDAY);
        nowWeekStartDate.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY);
        nowWeekStartDate.set(Calendar.HOUR_OF_DAY, 0);
        nowWeekStartDate.set(Calendar.MINUTE, 0);
        nowWeekStartDate.set(Calendar.SECOND, 0);
        nowWeekStartDate.set(Calendar.MILLISECOND, 0);

        long startWeekMS = nowWeekStartDate.getTime().getTime();

        // Any strictly later instant counts, including ones in later weeks, while Monday midnight
        // itself returns false.
        return dateMs > startWeekMS;
    }
}
