package com.belnovex.docupg.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the screens. Server times are epoch milliseconds sent as text; a text that is not a
 * number throws NumberFormatException, as Long.parseLong does.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /**
     * The day only, "yyyy-MM-dd".
     */
    public static String stampToDate(String ms) {
        return format(Long.parseLong(ms.trim()), "yyyy-MM-dd");
    }

    /**
     * Day and time, "yyyy-MM-dd HH:mm".
     */
    public static String stampToDate2(String ms) {
        return format(Long.parseLong(ms.trim()), "yyyy-MM-dd HH:mm");
    }

    /**
     * Month, day and time, "MM月dd日 HH:mm".
     */
    public static String stampToDate3(String ms) {
        return format(Long.parseLong(ms.trim()), "MM月dd日 HH:mm");
    }

    /**
     * The time of day only, "HH:mm".
     */
    public static String stampToDateTime(String ms) {
        return format(Long.parseLong(ms.trim()), "HH:mm");
    }

    public static String stampToDateFormat(String ms, String pattern) {
        return format(Long.parseLong(ms.trim()), pattern);
    }

    /**
     * "yyyy-MM-dd HH:mm" of a millisecond stamp.
     */
    public static String format(String ms) {
        return format(Long.parseLong(ms.trim()), "yyyy-MM-dd HH:mm");
    }

    /**
     * How long ago a millisecond stamp was: 刚刚, N分钟前, N小时前, N天前 (within a week), else the day.
     */
    public static String formatOtherTime(String ms) {
        long time = Long.parseLong(ms.trim());
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Like formatOtherTime for a stamp in seconds. Older than a day it gives the date, with the time
     * of day when showTime is true.
     */
    public static String formatTime2String(long seconds, boolean showTime) {
        long time = seconds * 1000L;
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return format(time, showTime ? "MM-dd HH:mm" : "MM-dd");
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from an hour on.
     */
    public static String formatSecond(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * The digits of a text in order, e.g. "2026年1月5日 星期一" gives "202615".
     */
    public static String getInnerStrNumbers(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * "yyyy-MM-dd" of a date.
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds.
     */
    public static long dateToStamp(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s).getTime();
    }

    /**
     * The first second of this month, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getBeginDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return getTime(c.getTime()) + " 00:00:00";
    }

    /**
     * The last second of this month, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getEndDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getTime(c.getTime()) + " 23:59:59";
    }

    /**
     * The first second of today, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDayBegin() {
        return getTime(new Date()) + " 00:00:00";
    }

    /**
     * The last second of today, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDayEnd() {
        return getTime(new Date()) + " 23:59:59";
    }
}
