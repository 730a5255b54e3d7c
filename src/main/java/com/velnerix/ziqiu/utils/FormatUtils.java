/*
 * Formats timestamps as short Chinese display strings and clamps or parses counts. The
 * relative-time methods work out the seconds elapsed until now and pick a bucket: just now,
 * seconds, minutes, hours, yesterday, the day before, then an absolute date. dateTimeAll instead
 * compares calendar fields to label today, yesterday or tomorrow. The methods keep no shared state
 * and build a new SimpleDateFormat on each call.
 */
package com.velnerix.ziqiu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    /**
     * Throwing here blocks instantiation even through reflection, so the class serves only its
     * static helpers.
     */
    private FormatUtils() {
        throw new AssertionError();
    }

    public static String dateTime(String str, String pattern) {
        String result = "";
        SimpleDateFormat sdf = null;
        Date dateOld = null;
        try {
            sdf = new SimpleDateFormat(pattern);
            dateOld = sdf.parse(str);
            Date dateNow = new Date();// 当前时间
            // Integer division truncates, so 90 seconds gives delta 90, and the minutes branch
            // yields 90/60 = "1分钟前".
            long delta = (dateNow.getTime() - dateOld.getTime()) / 1000; // 相差的秒数

            // A zero or negative delta means a time now or in the future, and both show as just
            // now.
            if (delta <= 0) {
                result = "刚刚";
            } else if (delta < 60) {
                result = delta + "秒前";
            } else if (delta < 3600) {
                result = delta / 60 + "分钟前";
            } else if (delta < 86400) {
                // Buckets count elapsed time, not calendar days: 86399 seconds gives "23小时前", and
                // 86400 through 172799 seconds gives "昨天" with the original HH:mm.
                result = delta / 3600 + "小时前";
            } else if (delta < 172800) {
                // 昨天
                result = "昨天" + new SimpleDateFormat("HH:mm").format(dateOld);
            } else if (delta < 259200) {
                // 前天
                result = "前天" + new SimpleDateFormat("HH:mm").format(dateOld);
            } else {
                // From 259200 seconds (three days) on, the absolute date and minute are shown.
                result = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateOld);
            }
        } catch (ParseException e) {
            // Unparsable input returns the empty string. An invalid pattern instead throws
            // IllegalArgumentException from the constructor, which is not caught.
            e.printStackTrace();
        }
        return result;
    }

    public static String dateTime(Long time) {
        String result = "";
        // A null time returns the empty string; time is epoch milliseconds.
        if (time != null) {
            Date dateNow = new Date();// 当前时间
            long delta = (dateNow.getTime() - time) / 1000; // 相差的秒数

            if (delta <= 0) {
                result = "刚刚";
            } else if (delta < 60) {
                result = delta + "秒前";
            } else if (delta < 3600) {
                result = delta / 60 + "分钟前";
            } else if (delta < 86400) {
                result = delta / 3600 + "小时前";
            } else if (delta < 172800) {
                // 昨天
                result = "昨天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else if (delta < 259200) {
                // 前天
                result = "前天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else {
                // Unlike the String overload, this fallback drops the time of day.
                result = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
            }
        }
        return result;
    }

    /**
     * Uses the same thresholds and output strings as dateTime(Long).
     */
    public static String dateTime2(Long time) {
        String result = "";
        if (time != null) {
            Date dateNow = new Date();
            long delta = (dateNow.getTime() - time) / 1000;

            if (delta <= 0) {
                result = "刚刚";
            } else if (delta < 60) {
                result = delta + "秒前";
            } else if (delta < 3600) {
                result = delta / 60 + "分钟前";
            } else if (delta < 86400) {
                result = delta / 3600 + "小时前";
            } else if (delta < 172800) {
                // 昨天
                result = "昨天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else if (delta < 259200) {
                // 前天
                result = "前天" + new SimpleDateFormat("HH:mm").format(new Date(time));
            } else {
                result = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
            }
        }
        return result;
    }

    @SuppressWarnings("deprecation")
    public static String dateTimeAll(String str, String pattern) {
        String result = "";
        SimpleDateFormat sdf = null;
        Date dateOld = null;
        try {
            sdf = new SimpleDateFormat(pattern);
            dateOld = sdf.parse(str);
            Date dateNow = new Date();// 当前时间

            // The deprecated getters read year and month in the default time zone. Any other month
            // gives the full date.
            if (dateOld.getYear() != dateNow.getYear() || dateOld.getMonth() != dateNow.getMonth()) {
                result = new SimpleDateFormat("yyyy-MM-dd").format(dateOld);
            } else {
                // Only the day of the month is compared. Dated the 14th with today the 15th gives
                // -1 and "昨天"; the last day of the previous month has already taken the full-date
                // branch.
                long sub = dateOld.getDate() - dateNow.getDate();
                if (sub == 0) {
                    result = "今天";
                } else if (sub == -1) {
                    result = "昨天";
                } else if (sub == 1) {
                    result = "明天";
                } else {
                    result = new SimpleDateFormat("yyyy-MM-dd").format(dateOld);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String number(int total, int maxNumber) {
        // total 120 with maxNumber 99 gives "99+"; a total equal to the maximum is shown as is.
        return total > maxNumber ? (maxNumber + "+") : (total + "");
    }

    public static String number(String num, int maxNumber) {
        // Non-numeric or null input throws NumberFormatException here, unlike toInt.
        int total = Integer.parseInt(num);
        return number(total, maxNumber);
    }

    public static int toInt(String s) {
        int i = 0;
        try {
            // Null or unparsable input leaves 0, which cannot be told apart from a parsed "0".
            i = Integer.parseInt(s);
        } catch (NumberFormatException e) {
        }
        return i;
    }
}
