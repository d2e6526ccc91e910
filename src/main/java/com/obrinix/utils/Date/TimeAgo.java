package com.obrinix.utils.Date;

import java.util.Date;

/**
 * Phrases the time between a moment and now in Persian: "لحظاتی پیش" under a minute, then
 * minutes, hours, "دیروز", days, weeks, months and years ago. Moments in the future read the same
 * way with "دیگر" ("from now"), and "فردا" for the next day.
 */
public class TimeAgo {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long WEEK = 7 * DAY;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /** An empty text for a null date. */
    public static String ConvertWithPattern(Date date) {
        if (date == null)
            return "";
        return ConvertWithPattern(date.getTime(), System.currentTimeMillis());
    }

    /** Reads a server date-time text (as PersianDateHelper does); empty for null or empty text. */
    public static String ConvertWithPattern(String dateTime) {
        if (dateTime == null || dateTime.trim().isEmpty())
            return "";
        return ConvertWithPattern(PersianDateHelper.convertDateTimeOffsetToPersianDate(dateTime).toDate());
    }

    public static String ConvertWithPattern(long timeInMillis) {
        return ConvertWithPattern(timeInMillis, System.currentTimeMillis());
    }

    static String ConvertWithPattern(long timeInMillis, long now) {
        long diff = now - timeInMillis;
        boolean future = diff < 0;
        long span = Math.abs(diff);
        String suffix = future ? " دیگر" : " پیش";

        if (span < MINUTE)
            return future ? "چند لحظه دیگر" : "لحظاتی پیش";
        if (span < HOUR)
            return (span / MINUTE) + " دقیقه" + suffix;
        if (span < DAY)
            return (span / HOUR) + " ساعت" + suffix;
        if (span < 2 * DAY)
            return future ? "فردا" : "دیروز";
        if (span < WEEK)
            return (span / DAY) + " روز" + suffix;
        if (span < MONTH)
            return (span / WEEK) + " هفته" + suffix;
        if (span < YEAR)
            return (span / MONTH) + " ماه" + suffix;
        return (span / YEAR) + " سال" + suffix;
    }
}
