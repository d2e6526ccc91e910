/*
 * Tests PersianDate conversion between Gregorian and Shamsi dates in both directions, month
 * lengths under the leap rule, and addDay, addYear and jumpToNextMonth, which clamp to the month's
 * last day. The last test checks each range TimeAgo phrases in Persian, from moments ago to a year
 * ago and tomorrow, against a fixed clock.
 */
package com.obrinix.utils.Date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

public class PersianDateTest {
    private static PersianDate gregorian(int y, int m, int d) {
        // GregorianCalendar months count from 0, hence m - 1; the noon hour keeps the instant well
        // away from midnight, so a few hours of offset can't move it to a neighbouring day.
        return new PersianDate(new GregorianCalendar(y, m - 1, d, 12, 0).getTime());
    }

    private static String sh(PersianDate p) {
        return p.getShYear() + "/" + p.getShMonth() + "/" + p.getShDay();
    }

    private static String grg(PersianDate p) {
        return p.getGrgYear() + "-" + p.getGrgMonth() + "-" + p.getGrgDay();
    }

    @Test
    public void convertsBothWaysAcrossLeapYears() {
        assertEquals("1403/1/1", sh(gregorian(2024, 3, 20)));
        // 20 March 2021 is 30 Esfand 1399, the extra day of a leap year, while the same date in
        // 2024 is already Nowruz 1403.
        assertEquals("1399/12/30", sh(gregorian(2021, 3, 20)));
        assertEquals("1404/1/1", sh(gregorian(2025, 3, 21)));
        assertEquals("2024-3-20", grg(new PersianDate().initJalaliDate(1403, 1, 1)));
        assertEquals("2021-3-20", grg(new PersianDate().initJalaliDate(1399, 12, 30)));
        // A Gregorian round trip through the Date constructor, checking that the century leap day
        // 2000-02-29 is kept.
        assertEquals("2000-2-29", grg(gregorian(2000, 2, 29)));
    }

    @Test
    public void monthEndsFollowTheLeapRule() {
        PersianDate p = new PersianDate();
        // Months 1 to 6 have 31 days and 7 to 11 have 30; Esfand has 30 in the leap year 1403 and
        // 29 in 1404.
        assertEquals(31, p.getMonthDays(1403, 6));
        assertEquals(30, p.getMonthDays(1403, 7));
        assertEquals(30, p.getMonthDays(1403, 12));
        assertEquals(29, p.getMonthDays(1404, 12));
        // The day after 29 Esfand 1402 is already 1403/1/1, so 1402 is a common year.
        assertEquals("1403/1/1", sh(new PersianDate().initJalaliDate(1402, 12, 29).addDay(1)));
        // 30 Esfand plus one year clamps to 29 because 1404 has no 30 Esfand.
        assertEquals("1404/12/29", sh(new PersianDate().initJalaliDate(1403, 12, 30).addYear(1)));
        // From 31 Shahrivar the jump lands on 30 Mehr, since Mehr has only 30 days.
        assertEquals("1403/7/30", sh(new PersianDate().initJalaliDate(1403, 6, 31).jumpToNextMonth()));
    }

    @Test
    public void timeAgoPhrasesEachRange() {
        long now = 1_700_000_000_000L, min = 60_000L, hour = 60 * min, day = 24 * hour;
        // 59 s is under a minute and reads as "moments ago"; exactly 60 s gives "1 minute ago".
        assertEquals("لحظاتی پیش", TimeAgo.ConvertWithPattern(now - 59_000, now));
        assertEquals("1 دقیقه پیش", TimeAgo.ConvertWithPattern(now - min, now));
        assertEquals("23 ساعت پیش", TimeAgo.ConvertWithPattern(now - 23 * hour, now));
        // At 25 h the text switches from hours to "yesterday"; 7 days switches to weeks, 30 to
        // months and 365 to years.
        assertEquals("دیروز", TimeAgo.ConvertWithPattern(now - 25 * hour, now));
        assertEquals("6 روز پیش", TimeAgo.ConvertWithPattern(now - 6 * day, now));
        assertEquals("1 هفته پیش", TimeAgo.ConvertWithPattern(now - 7 * day, now));
        assertEquals("1 ماه پیش", TimeAgo.ConvertWithPattern(now - 30 * day, now));
        assertEquals("1 سال پیش", TimeAgo.ConvertWithPattern(now - 365 * day, now));
        // A time 26 h ahead reads as "tomorrow".
        assertEquals("فردا", TimeAgo.ConvertWithPattern(now + 26 * hour, now));
    }
}
