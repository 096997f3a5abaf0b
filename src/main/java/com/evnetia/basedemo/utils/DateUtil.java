/*
 * Formats and parses dates with SimpleDateFormat in the default locale, counts calendar days
 * between two instants, and turns a timestamp into a chat-style label. Every call makes its own
 * formatter, so no formatter state is shared between calls or threads.
 */
package com.evnetia.basedemo.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static String getStringByFormat(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 按格式解析日期，解析失败返回 null
     */
    public static Date getDateByFormat(String date, String format) {
        try {
            // Parsing uses the default lenient SimpleDateFormat, so out-of-range fields such as
            // month 13 roll over instead of failing; a null result means the text did not match
            // the pattern.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前时间(毫秒)
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间(毫秒)
     */
    public static long getLongTime() {
        return System.currentTimeMillis();
    }

    /**
     * 两个时间相差的天数(按日历日，date1 - date2)
     */
    public static int getOffectDay(long date1, long date2) {
        // Both times are moved to local midnight first, so only the date counts. Example: 3rd
        // 00:10 minus 2nd 23:50 gives 1, not 0. Rounding absorbs the 23- or 25-hour days around
        // daylight saving changes.
        return (int) Math.round((startOfDay(date1) - startOfDay(date2)) / (24.0 * 60 * 60 * 1000));
    }

    /**
     * Midnight in the default time zone of the same calendar day.
     */
    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 消息时间：刚刚 / x分钟前 / 今天 HH:mm / 昨天 HH:mm / 今年 MM/dd / yyyy/MM/dd
     */
    public static String handleDate(long millis) throws ParseException {
        // The checks run from most recent to oldest, and the first match wins.
        long now = System.currentTimeMillis();
        long diff = now - millis;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // Formatting with a date-only pattern and parsing it back gives today's local midnight.
        long today = dayFormat.parse(dayFormat.format(new Date(now))).getTime();
        long yesterday = today - DateUtils.DAY_IN_MILLIS;
        // diff >= 0 keeps future times out of the relative labels; they fall through to the date
        // checks.
        if (diff >= 0 && diff < DateUtils.MINUTE_IN_MILLIS) {
            return "刚刚";
        }
        if (diff >= 0 && diff < DateUtils.HOUR_IN_MILLIS) {
            return diff / DateUtils.MINUTE_IN_MILLIS + "分钟前";
        }
        if (millis >= today) {
            return getStringByFormat(millis, "HH:mm");
        }
        if (millis >= yesterday) {
            return "昨天 " + getStringByFormat(millis, "HH:mm");
        }
        // Older than yesterday but in the current year, compared as formatted year strings.
        if (getStringByFormat(millis, "yyyy").equals(getStringByFormat(now, "yyyy"))) {
            return getStringByFormat(millis, "MM/dd");
        }
        return dayFormat.format(new Date(millis));
    }
}
