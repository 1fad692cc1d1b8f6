/*
 * Shared date formats plus null-tolerant conversions between Date and String; both methods return
 * null instead of failing when either argument is null.
 */
package com.tellavan.dating.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParser {

    public final static SimpleDateFormat SDF_BIRTHDAY = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat SDF_REG_BIRTHDAY = new SimpleDateFormat("dd/MM/yyyy");
    public final static SimpleDateFormat SDF_NOTIFICATION = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    public final static SimpleDateFormat DF_FILE = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss_SS");
    public final static SimpleDateFormat STR_ID = new SimpleDateFormat("ddHHmmss");

    private static final String TAG = "DateParser";

    public static final String dateToString(Date date, SimpleDateFormat sdf) {
        if (date != null && sdf != null) {
            return sdf.format(date);
        }
        return null;
    }

    public static final Date stringToDate(String d, SimpleDateFormat sdf) {
        if (d != null && sdf != null) {
            Date date = null;
            try {
                // Parse failures are printed and yield null; e.g. "17/05/1990" with SDF_BIRTHDAY
                // reads 17 as the year, fails at the '/', and returns null.
                date = sdf.parse(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return date;
        }
        return null;
    }
}
