package com.obrinix.utils.Date;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * A moment in the default time zone, read and written in both the Persian (Jalali, "Shamsi") and
 * the Gregorian calendar.
 *
 * <p>Each setter keeps the fields of its own calendar exactly as given and recomputes the moment
 * from them, so a chain such as {@code setShYear(y).setShMonth(m).setShDay(d)} lands on (y, m, d)
 * even when a step in between names a day the month does not have. Days and months past the end
 * roll over into the following month or year. The getters report the normalized date.
 */
public class PersianDate {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private static final String[] DAY_NAMES = {"شنبه", "یک‌شنبه", "دوشنبه", "سه‌شنبه",
            "چهارشنبه", "پنج‌شنبه", "جمعه"};

    /** Fields as last written through the setters of each calendar. */
    private int shYear, shMonth, shDay;
    private int grgYear, grgMonth, grgDay;
    private int hour, minute, second, millisecond;
    /** Julian day number of the date part. */
    private long jdn;
    private long timeInMillis;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMillis) {
        setFromMillis(timeInMillis);
    }

    public PersianDate(Date date) {
        this(Objects.requireNonNull(date, "date").getTime());
    }

    // region getters

    public int getShYear() {
        return jalali()[0];
    }

    public int getShMonth() {
        return jalali()[1];
    }

    public int getShDay() {
        return jalali()[2];
    }

    public int getGrgYear() {
        return gregorian()[0];
    }

    public int getGrgMonth() {
        return gregorian()[1];
    }

    public int getGrgDay() {
        return gregorian()[2];
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public long getTime() {
        return timeInMillis;
    }

    public Date toDate() {
        return new Date(timeInMillis);
    }

    /**
     * Days in the Persian month last set (or of this date when no Persian field was set): 31 for
     * months 1-6, 30 for 7-11, and 29 or 30 for Esfand.
     */
    public int getMonthDays() {
        return getMonthDays(shYear, shMonth);
    }

    /**
     * Days in the given Persian month. A month outside 1-12 counts from the given year, so month 0
     * is Esfand of the year before.
     */
    public int getMonthDays(int year, int month) {
        int y = year + Math.floorDiv(month - 1, 12);
        int m = Math.floorMod(month - 1, 12) + 1;
        if (m <= 6) return 31;
        if (m <= 11) return 30;
        return isJalaliLeapYear(y) ? 30 : 29;
    }

    /** Days in the Gregorian month last set (or of this date when no Gregorian field was set). */
    public int getGrgMonthDays() {
        int y = grgYear + Math.floorDiv(grgMonth - 1, 12);
        int m = Math.floorMod(grgMonth - 1, 12) + 1;
        switch (m) {
            case 2:
                return isGregorianLeapYear(y) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /** Day of the Persian week: 0 for Saturday through 6 for Friday. */
    public int dayOfWeek() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek()];
    }

    public String monthName() {
        return MONTH_NAMES[getShMonth() - 1];
    }

    // endregion

    // region Persian setters

    public PersianDate setShYear(int year) {
        shYear = year;
        applyJalali();
        return this;
    }

    public PersianDate setShMonth(int month) {
        shMonth = month;
        applyJalali();
        return this;
    }

    public PersianDate setShDay(int day) {
        shDay = day;
        applyJalali();
        return this;
    }

    public PersianDate setShDate(int year, int month, int day) {
        shYear = year;
        shMonth = month;
        shDay = day;
        applyJalali();
        return this;
    }

    /** Sets the Persian date at 00:00:00.000. */
    public PersianDate initJalaliDate(int year, int month, int day) {
        return initJalaliDate(year, month, day, 0, 0, 0);
    }

    public PersianDate initJalaliDate(int year, int month, int day, int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = 0;
        return setShDate(year, month, day);
    }

    // endregion

    // region Gregorian setters

    public PersianDate setGrgYear(int year) {
        grgYear = year;
        applyGregorian();
        return this;
    }

    public PersianDate setGrgMonth(int month) {
        grgMonth = month;
        applyGregorian();
        return this;
    }

    public PersianDate setGrgDay(int day) {
        grgDay = day;
        applyGregorian();
        return this;
    }

    // endregion

    // region time of day

    public PersianDate setHour(int hour) {
        this.hour = hour;
        updateTime();
        return this;
    }

    public PersianDate setMinute(int minute) {
        this.minute = minute;
        updateTime();
        return this;
    }

    public PersianDate setSecond(int second) {
        this.second = second;
        updateTime();
        return this;
    }

    // endregion

    // region arithmetic

    public PersianDate addDay(long days) {
        setFromJdn(jdn + days);
        return this;
    }

    /** Moves by whole Persian years; 30 Esfand becomes 29 Esfand in a common year. */
    public PersianDate addYear(long years) {
        int[] j = jalali();
        int y = (int) (j[0] + years);
        return setShDate(y, j[1], Math.min(j[2], getMonthDays(y, j[1])));
    }

    /** Moves to the next Persian month, keeping the day where that month has it. */
    public PersianDate jumpToNextMonth() {
        return jumpMonths(1);
    }

    /** Moves to the previous Persian month, keeping the day where that month has it. */
    public PersianDate jumpToPreMonth() {
        return jumpMonths(-1);
    }

    private PersianDate jumpMonths(int delta) {
        int total = shYear * 12 + (shMonth - 1) + delta;
        int y = Math.floorDiv(total, 12);
        int m = Math.floorMod(total, 12) + 1;
        return setShDate(y, m, Math.max(1, Math.min(shDay, getMonthDays(y, m))));
    }

    // endregion

    // region internals

    private void setFromMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
        millisecond = c.get(Calendar.MILLISECOND);
        int gy = c.get(Calendar.YEAR);
        int gm = c.get(Calendar.MONTH) + 1;
        int gd = c.get(Calendar.DAY_OF_MONTH);
        setFromJdn(gregorianToJdn(gy, gm, gd));
        timeInMillis = millis;
    }

    /** Sets both calendars' fields from a day number and recomputes the moment. */
    private void setFromJdn(long dayNumber) {
        jdn = dayNumber;
        int[] g = jdnToGregorian(dayNumber);
        grgYear = g[0];
        grgMonth = g[1];
        grgDay = g[2];
        int[] j = jdnToJalali(dayNumber);
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
        updateTime();
    }

    private void applyJalali() {
        jdn = jalaliToJdnLenient(shYear, shMonth, shDay);
        int[] g = jdnToGregorian(jdn);
        grgYear = g[0];
        grgMonth = g[1];
        grgDay = g[2];
        updateTime();
    }

    private void applyGregorian() {
        int y = grgYear + Math.floorDiv(grgMonth - 1, 12);
        int m = Math.floorMod(grgMonth - 1, 12) + 1;
        jdn = gregorianToJdn(y, m, 1) + grgDay - 1;
        int[] j = jdnToJalali(jdn);
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
        updateTime();
    }

    private void updateTime() {
        int[] g = jdnToGregorian(jdn);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(g[0], g[1] - 1, g[2], hour, minute, second);
        c.set(Calendar.MILLISECOND, millisecond);
        timeInMillis = c.getTimeInMillis();
    }

    private int[] jalali() {
        return jdnToJalali(jdnOfMoment());
    }

    private int[] gregorian() {
        return jdnToGregorian(jdnOfMoment());
    }

    /** Day number of the moment itself, so an hour past 23 reads as the next day. */
    private long jdnOfMoment() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return gregorianToJdn(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static long jalaliToJdnLenient(int year, int month, int day) {
        int y = year + Math.floorDiv(month - 1, 12);
        int m = Math.floorMod(month - 1, 12) + 1;
        return jalaliToJdn(y, m, 1) + day - 1;
    }

    static boolean isGregorianLeapYear(int y) {
        return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
    }

    static boolean isJalaliLeapYear(int jy) {
        return jalCal(jy)[0] == 0;
    }

    /**
     * Persian calendar data for year jy: {leap, gy, march}. leap is 0 in a leap year; gy is the
     * Gregorian year in which jy begins and march the day of March on which 1 Farvardin falls.
     */
    private static int[] jalCal(int jy) {
        int bl = BREAKS.length;
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jm;
        int jump = 0;
        if (jy < jp || jy >= BREAKS[bl - 1])
            throw new IllegalArgumentException("Persian year out of range: " + jy);
        for (int i = 1; i < bl; i++) {
            jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ = leapJ + jump / 33 * 8 + (jump % 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ = leapJ + n / 33 * 8 + ((n % 33) + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ += 1;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = (((n + 1) % 33) - 1) % 4;
        if (leap == -1) leap = 4;
        return new int[]{leap, gy, march};
    }

    private static long jalaliToJdn(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return gregorianToJdn(r[1], 3, r[2]) + (jm - 1) * 31L - (jm / 7) * (jm - 7) + jd - 1;
    }

    private static int[] jdnToJalali(long jdn) {
        int gy = jdnToGregorian(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        long jdn1f = gregorianToJdn(gy, 3, r[2]);
        long k = jdn - jdn1f;
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{jy, 1 + (int) (k / 31), (int) (k % 31) + 1};
            }
            k -= 186;
        } else {
            jy -= 1;
            k += 179;
            if (r[0] == 1) k += 1;
        }
        return new int[]{jy, 7 + (int) (k / 30), (int) (k % 30) + 1};
    }

    private static long gregorianToJdn(int gy, int gm, int gd) {
        long d = ((long) gy + (gm - 8) / 6 + 100100) * 1461 / 4
                + (153 * ((gm + 9) % 12) + 2) / 5
                + gd - 34840408;
        d = d - ((long) gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
        return d;
    }

    private static int[] jdnToGregorian(long jdn) {
        long j = 4 * jdn + 139361631;
        j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        long i = (j % 1461) / 4 * 5 + 308;
        int gd = (int) ((i % 153) / 5) + 1;
        int gm = (int) ((i / 153) % 12) + 1;
        int gy = (int) (j / 1461 - 100100 + (8 - gm) / 6);
        return new int[]{gy, gm, gd};
    }

    // endregion
}
