/*
 * Turns timestamps given as decimal strings of seconds since the epoch into date text, using the
 * device's default time zone and locale. One further method parses text back into a Date. Each
 * method builds its own SimpleDateFormat, so calls share no formatter state.
 */
package com.seltavex.laifahuo.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 将秒级时间戳转换成常用格式的日期字符串
 */
public class TimeUtils {

    // 将时间戳转为 yyyy-MM-dd HH:mm:ss 格式日期
    public static String formatToSecond(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // parseLong throws NumberFormatException for null, empty or non-numeric input. Multiplying
        // by 1000 gives the milliseconds Date expects, so "60" becomes 60000, one minute after the
        // epoch.
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    // 将时间戳转为 yyyy-MM-dd HH:mm 格式日期
    public static String formatToMinute(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    // 将时间戳转为 yyyy-MM-dd 格式日期
    public static String formatToDate(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    // 将时间戳转为 yy-MM-dd 格式日期
    public static String formatToShortDate(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    // 将时间戳转为 yyyyMMdd 格式日期
    public static String formatToCompactDate(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    // 将时间戳转为 MM月dd日 格式日期
    public static String formatToChineseDate(String dateString) {
        // 将时间戳转换为毫秒
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        // 月 and 日 are literal characters in the pattern, so only the month and day numbers vary,
        // each padded to two digits.
        long timestamp = Long.parseLong(dateString);
        long milliseconds = timestamp * 1000;
        return format.format(new Date(milliseconds));
    }

    /**
     * Uses the default locale and time zone with the caller's pattern. Text whose start cannot be
     * read with that pattern raises ParseException.
     */
    public static Date parseDate(String dateString, String format) throws ParseException {
        return new SimpleDateFormat(format).parse(dateString);
    }
}
