// Stand-in for the com.broil.support helper library, written from this app's callers.
package com.broil.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static String getCurrentDate(String format) {
        return getStringByFormat(System.currentTimeMillis(), format);
    }

    public static String getStringByFormat(long millis, String format) {
        return new SimpleDateFormat(format).format(new Date(millis));
    }

    /** Parses the text with the pattern; null if it does not match. */
    public static Date getDateByFormat(String text, String format) {
        try {
            return new SimpleDateFormat(format).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Calendar days (local time) from the second time to the first. */
    public static int getOffectDay(long millis1, long millis2) {
        return (int) (localDay(millis1) - localDay(millis2));
    }

    private static long localDay(long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        long day = local / 86400000L;
        return local < 0 && local % 86400000L != 0 ? day - 1 : day;
    }
}
