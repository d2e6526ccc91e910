/*
 * Static helpers that move dates and times between strings, int fields, java.util.Date, Calendar
 * and PersianDate, whose Shamsi (getSh*) and Gregorian (getGrg*) getters are read here. The
 * get*DateTime methods slice fixed character positions out of a "yyyy/MM/dd" date followed
 * directly by a time, and convertIntToShamsiDate builds the same zero-padded date text that the
 * convertPersianDateToString methods return. The offset methods write and read ISO-style
 * timestamps through SimpleDateFormat with Locale.US. The H:m helpers turn clock text into
 * minutes, int pairs or a PersianDate on a given day, and the two isValidate overloads compare a
 * day/month/year triple field by field. No state is shared: there are no fields and every method
 * is static.
 */
package com.obrinix.utils.Date;

import android.util.Log;

import com.obrinix.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PersianDateHelper
{
    /**
     * Reads minutes from a string whose hour starts at index 10; the character at index 14 shows
     * whether the hour had one digit or two. "1402/05/0714:30" has '0' at index 14, so the minutes
     * come from indices 13-14, giving 30. "1402/05/079:30 " has a space there, so they come from
     * indices 12-13, also 30. The string must reach index 14, so a one-digit hour needs that
     * trailing space or charAt throws StringIndexOutOfBoundsException.
     */
    public static int getMinuteDateTime(String dateTime)
    {
        int min;
        char m1 = dateTime.charAt(12);
        char m2 = dateTime.charAt(13);
        char m3 = dateTime.charAt(14);

        String a = m3 + "";
        if (a.equals(" "))
        {
            a = m1 + "" + m2;
            min = Integer.parseInt(a);
        } else
        {
            a = m2 + "" + m3;
            min = Integer.parseInt(a);
        }
        return min;
    }

    /**
     * If index 11 holds ':', the hour is the single digit at index 10, so "...079:30" gives 9.
     * Otherwise indices 10 and 11 form the hour, so "...0714:30" gives 14. Any non-digit there
     * makes Integer.parseInt throw NumberFormatException.
     */
    public static int getHourDateTime(String dateTime)
    {
        char h1, h2;
        int h;
        String a = "";
        h1 = dateTime.charAt(10);
        h2 = dateTime.charAt(11);

        if (!(h2 + "").equals(":"))
            a = h2 + "";

        h = Integer.parseInt((h1 + "") + (a));
        return h;
    }

    /**
     * The day is read from indices 8-9, so it must be zero-padded as convertIntToShamsiDate writes
     * it ("07", not "7").
     */
    public static int getDayDateTime(String dateTime)
    {
        char d1, d2;
        int d;
        d1 = dateTime.charAt(8);
        d2 = dateTime.charAt(9);
        d = Integer.parseInt((d1 + "") + (d2 + ""));
        return d;

    }

    /**
     * The month comes from indices 5-6 as two padded digits, so "1402/05/07..." gives 5.
     */
    public static int getMonthDateTime(String dateTime)
    {
        char m1, m2;
        int m;
        m1 = dateTime.charAt(5);
        m2 = dateTime.charAt(6);
        m = Integer.parseInt("" + m1 + m2);
        return m;
    }

    /**
     * The year is the first four characters, so "1402/05/07" gives 1402.
     */
    public static int getYearDateTime(String dateTime)
    {
        char y1, y2, y3, y4;
        int y;
        y1 = dateTime.charAt(0);
        y2 = dateTime.charAt(1);
        y3 = dateTime.charAt(2);
        y4 = dateTime.charAt(3);
        y = Integer.parseInt("" + y1 + y2 + y3 + y4);
        return y;
    }

    /**
     * Month and day get a leading zero when they are at most 9, and the year is written as it is:
     * (7, 5, 1402) gives "1402/05/07". The arguments run day, month, year, the reverse of the
     * output order.
     */
    public static String convertIntToShamsiDate(int Day, int Month, int Year)
    {
        String date = "";
        String month = "";
        String day = "";

        if (Month <= 9)
        {
            month = "0" + Month;
        } else
        {
            month = String.valueOf(Month);
        }

        if (Day <= 9)
        {
            day = "0" + Day;
        } else
        {
            day = String.valueOf(Day);
        }
        date = String.valueOf(Year) + "/" + String.valueOf(month) + "/" + String.valueOf(day);
        return date;

    }

    public static Date convertPersianDateToDate(PersianDate pd)
    {
        return pd.toDate();
    }

    /**
     * Calendar months count from zero, hence the -1 on getGrgMonth. The six-field set leaves the
     * milliseconds as getInstance took them from the current time.
     */
    public static Calendar convertPersianDateToCalendar(PersianDate pd)
    {
        Calendar c = Calendar.getInstance();
        c.set(pd.getGrgYear(),
                pd.getGrgMonth() - 1,
                pd.getGrgDay(),
                pd.getHour(),
                pd.getMinute(),
                pd.getSecond());
        return c;
    }

    public static PersianDate convertStrintDateToPersianDate(Date d)
    {
        return new PersianDate(d);
    }

    /**
     * Only the instant passes through, as epoch milliseconds; the Calendar's own time zone setting
     * does not carry over.
     */
    public static PersianDate convertCalendarToPersianDate(Calendar c)
    {
        return new PersianDate(c.getTimeInMillis());
    }

    // Compares the given date with today: with Status set it must not be after today, otherwise not before today.
    public static boolean isValidate(boolean Status, int day, int month, int year, boolean isShamsi)
    {
        PersianDate goal = null;
        boolean flag = true;
        // goal is the reference date. Every comparison below reads this one instance, so all of
        // them see the same field values.
        goal = new PersianDate();
        // isShamsi chooses the getter family that the caller's numbers are compared against. In
        // the Gregorian case the month is 1-based, as the -1 in convertPersianDateToCalendar
        // shows.
        if (isShamsi)
        {
            if (Status)
            {
                if (year <= goal.getShYear())
                {
                    if (year == goal.getShYear())
                    {
                        if (month <= goal.getShMonth())
                        {
                            if (month == goal.getShMonth())
                            {
                                if (day <= goal.getShDay() == true)
                                {
                                    if (day == goal.getShDay())
                                    {
                                        return true;
                                    } else
                                    {
                                        // This line is reached only when day is strictly below
                                        // goal's day, so the ternary always yields flag, which is
                                        // never reassigned and stays true. The same holds for the
                                        // matching ternaries on month and year.
                                        return day >= goal.getShDay() == true ? false : flag;
                                    }
                                } else
                                {
                                    return false;
                                }
                            } else
                            {
                                return (month >= goal.getShMonth()) == true ? false : flag;
                            }
                        } else
                        {
                            return false;
                        }

                    } else
                    {

                        return (year >= goal.getShYear()) == true ? false : flag;
                    }
                } else
                {
                    return false;
                }
            } else
            {
                // Mirror for Status false: a larger first differing field gives true, a smaller
                // one gives false, and an equal date gives true.
                if (year >= goal.getShYear())
                {
                    if (year == goal.getShYear())
                    {
                        if (month >= goal.getShMonth())
                        {
                            if (month == goal.getShMonth())
                            {
                                if (day >= goal.getShDay())
                                {
                                    if (day == goal.getShDay())
                                    {
                                        return true;
                                    } else
                                    {
                                        return (day <= goal.getShDay()) == true ? false : flag;
                                    }
                                } else
                                {
                                    return false;
                                }
                            } else
                            {
                                return (month <= goal.getShMonth()) == true ? false : flag;
                            }
                        } else
                        {
                            return false;
                        }

                    } else
                    {
                        return (year <= goal.getShYear()) == true ? false : flag;
                    }
                } else
                {
                    return false;
                }
            }
        } else
        {
            // The Gregorian branch repeats the same steps on the getGrg* values.
            if (Status)
            {
                if (year <= goal.getGrgYear())
                {
                    if (year == goal.getGrgYear())
                    {
                        if (month <= goal.getGrgMonth())
                        {
                            if (month == goal.getGrgMonth())
                            {
                                if (day <= goal.getGrgDay())
                                {
                                    if (day == goal.getGrgDay())
                                    {
                                        return true;
                                    } else
                                    {
                                        return day >= goal.getGrgDay() == true ? false : flag;
                                    }
                                } else
                                {
                                    return false;
                                }
                            } else
                            {
                                return (month >= goal.getGrgMonth()) == true ? false : flag;
                            }
                        } else
                        {
                            return false;
                        }

                    } else
                    {

                        return year >= goal.getGrgYear() == true ? false : flag;
                    }
                } else
                {
                    return false;
                }
            } else
            {
                if (year >= goal.getGrgYear())
                {
                    if (year == goal.getGrgYear())
                    {
                        if (month >= goal.getGrgMonth())
                        {
                            if (month == goal.getGrgMonth())
                            {
                                if (day >= goal.getGrgDay())
                                {
                                    if (day == goal.getGrgDay())
                                    {
                                        return true;
                                    } else
                                    {
                                        return (day <= goal.getGrgDay()) == true ? false : flag;
                                    }
                                } else
                                {
                                    return false;
                                }
                            } else
                            {
                                return (month <= goal.getGrgMonth()) == true ? false : flag;
                            }
                        } else
                        {
                            return false;
                        }

                    } else
                    {
                        return (year <= goal.getGrgYear()) == true ? false : flag;
                    }
                } else
                {
                    return false;
                }
            }
        }

    }


    /**
     * pd.getTime() goes to the overload below as epoch milliseconds.
     */
    public static String convertPersianDateToDateTimeOffset(PersianDate pd)
    {
        return convertPersianDateToDateTimeOffset(pd.getTime());
    }

    public static String convertPersianDateToDateTimeOffset(long timeMillis)
    {
        // Formats in the default time zone with the zone offset taken from the ZZZZZ pattern.
        // Locale.US keeps the digits Latin, and the text then passes through
        // Utility.convertToEnglishDigits.
        return Utility.convertToEnglishDigits(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).format(new Date(timeMillis)));
    }

    public static PersianDate convertDateTimeOffsetToPersianDate(String dateTimeOffset)
    {
        // A null input returns new PersianDate() rather than failing.
        if (dateTimeOffset == null)
            return new PersianDate();

        String dateTimeOffsetInput = dateTimeOffset;
        // Patterns are tried in the listed order and the first that parses wins.
        // SimpleDateFormat.parse(String) need not consume all of the text, so a pattern can
        // succeed on a prefix of a longer string, and the order matters when patterns are added.
        // Patterns without a zone field read the text in the default time zone.
        String[] inputFormat = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd",
                "EEE MMM dd HH:mm:ss z yyyy",
                "HH:mm:ss",
                "MM/dd/yyyy HH:mm:ss aaa",
                "MMM d',' yyyy H:mm:ss a"
        };

        for (String i : inputFormat)
        {
            try
            {
                // A new SimpleDateFormat is made for each attempt. Its ParseException is dropped
                // so that the next pattern gets tried.
                return new PersianDate(new SimpleDateFormat(i, Locale.US).parse(dateTimeOffsetInput));
            } catch (ParseException e)
            {
            }
        }
        // No pattern matched, which includes an empty string, so this is the same fallback as for
        // null.
        return new PersianDate();
    }

    private static Date addMinutesToDate(int minutes, Date beforeTime)
    {
        final long ONE_MINUTE_IN_MILLIS = 60000;

        long curTimeInMs = beforeTime.getTime();
        // ONE_MINUTE_IN_MILLIS is a long, so the product is computed in long arithmetic. 90
        // minutes adds 5,400,000 ms, and negative minutes move the time back.
        Date afterAddingMins = new Date(curTimeInMs + (minutes * ONE_MINUTE_IN_MILLIS));
        return afterAddingMins;
    }


    public static PersianDate convertDateToPersianDate(Date date)
    {
        // Any exception, including a NullPointerException from a null date, falls back to the
        // current instant taken from Calendar.
        try
        {
            return new PersianDate(date.getTime());
        } catch (Exception ex)
        {
            return new PersianDate(Calendar.getInstance().getTimeInMillis());
        }
    }

    public static String convertDateToString(Date d)
    {
        PersianDate pd = new PersianDate(d);
        // Only the Shamsi date is kept; the time of day is dropped.
        return convertIntToShamsiDate(pd.getShDay(), pd.getShMonth(), pd.getShYear());
    }

    public static String convertPersianDateToString(PersianDate pd)
    {
        return convertIntToShamsiDate(pd.getShDay(), pd.getShMonth(), pd.getShYear());
    }

    public static String convertPersianDateToStringDateAndTime(PersianDate pd)
    {
        // The time parts are appended without padding, so 9:05:03 prints as "9:5:3", unlike the
        // output of convertPersianDateToTime.
        return convertIntToShamsiDate(pd.getShDay(), pd.getShMonth(), pd.getShYear()) + " " + pd.getHour() + ":" + pd.getMinute() + ":" + pd.getSecond();
    }

    public static boolean isToday(int day, PersianDate goal)
    {
        PersianDate today = new PersianDate();
        // goal's month and year are compared with today's, but its day is compared with the day
        // argument, not with today's day. For today 1402/05/07, goal 1402/05/03 with day 3 returns
        // true.
        return (goal.getShDay() == day && goal.getShMonth() == today.getShMonth() && goal.getShYear() == today.getShYear());
    }

    public static String convertPersianDateToTime(PersianDate pd)
    {
        // Zero-padded "HH:mm". This String.format call uses the default locale, unlike the offset
        // methods, which pass Locale.US.
        return String.format("%02d:%02d", pd.getHour(), pd.getMinute());
    }

    public static String convertMinutesToTimeString(int minutes)
    {
        // Hours wrap at 24 and the result is padded by convertTimeToFiveCharacter. 1505 minutes
        // gives 25 h, which wraps to 1, and 5 min, so "1:5" becomes "01:05".
        int h = minutes / 60;
        h = h % 24;
        int m = minutes % 60;

        return convertTimeToFiveCharacter(h + ":" + m);
    }

    public static int convertTimeToMinute(String time)
    {
        int h = 0;
        int m = 0;
        // Parse errors are logged and not rethrown, and any part parsed before the failure is
        // kept. "7" sets h = 7 and then fails on temp[1], giving 420; "x:5" gives 0, and so does
        // null.
        try
        {
            String[] temp = time.split(":");

            h = Integer.parseInt(temp[0]);
            m = Integer.parseInt(temp[1]);
        } catch (Exception ex)
        {
            Log.e("TAG", "initialData: " + ex.getMessage());
        }

        return (h * 60) + m;
    }

    public static int[] extractTimeString(String time)
    {
        int h = 0;
        int m = 0;
        // Parsing and fallback are the same as in convertTimeToMinute, and the result is {hour,
        // minute}: "7:45" gives {7, 45}, and "7" gives {7, 0}.
        try
        {
            String[] temp = time.split(":");

            h = Integer.parseInt(temp[0]);
            m = Integer.parseInt(temp[1]);
        } catch (Exception ex)
        {
            Log.e("TAG", "initialData: " + ex.getMessage());
        }

        return new int[]{h, m};
    }

    public static String convertPersianDateToDateTimeOnly(PersianDate pd)
    {
        // Gregorian date as yyyy-MM-dd, with the year padded to four digits and month and day to
        // two; there is no time part.
        return String.format("%s-%s-%s",
                String.format("%04d", pd.getGrgYear()),
                String.format("%02d", pd.getGrgMonth()),
                String.format("%02d", pd.getGrgDay()));
    }

    public static String convertTimeToFiveCharacter(String time)
    {
        // Both parts are padded to two digits, so "9:5" becomes "09:05". Anything after the second
        // part is dropped, so "9:5:30" also becomes "09:05". On any failure (no colon, non-digits,
        // null) the input comes back unchanged.
        try
        {
            String[] temp = time.split(":");
            time = String.format("%s:%s",
                    String.format("%02d", Integer.parseInt(temp[0])),
                    String.format("%02d", Integer.parseInt(temp[1]))
            );

        } catch (Exception ex)
        {

        }

        return time;
    }

    public static PersianDate convertStringTimeToPersianDate(String times)
    {
        int h = 0;
        int m = 0;
        try
        {
            String[] temp = times.split(":");

            h = Integer.parseInt(temp[0]);
            m = Integer.parseInt(temp[1]);
        } catch (Exception ex)
        {
            Log.e("TAG", "initialData: " + ex.getMessage());
        }

        // Hour and minute are set on the date from new PersianDate(), and seconds are not set
        // here. Text that cannot be parsed leaves both at 0.
        PersianDate now = new PersianDate();
        now.setHour(h);
        now.setMinute(m);

        return now;
    }

    public static PersianDate convertStringTimeToPersianDate(Date date, String times)
    {
        int h = 0;
        int m = 0;
        try
        {
            String[] temp = times.split(":");

            h = Integer.parseInt(temp[0]);
            m = Integer.parseInt(temp[1]);
        } catch (Exception ex)
        {
            Log.e("TAG", "initialData: " + ex.getMessage());
        }

        // Parsing works as in the one-argument overload, but the hour and minute go onto a
        // PersianDate built from date.
        PersianDate now = new PersianDate(date);
        now.setHour(h);
        now.setMinute(m);

        return now;
    }

    public static PersianDate convertGregorianStringDateToPersianDate(String times)
    {
        // The body matches the one-argument convertStringTimeToPersianDate: only H:m is read and
        // applied to new PersianDate().
        int h = 0;
        int m = 0;
        try
        {
            String[] temp = times.split(":");

            h = Integer.parseInt(temp[0]);
            m = Integer.parseInt(temp[1]);
        } catch (Exception ex)
        {
            Log.e("TAG", "initialData: " + ex.getMessage());
        }

        PersianDate now = new PersianDate();
        now.setHour(h);
        now.setMinute(m);

        return now;
    }

    public static int getNextMonth(int month)
    {
        // 12 wraps to 1, and anything above 12 also gives 1. Smaller values, including 0 and
        // negatives, just gain one, so 0 gives 1.
        if (month >= 12)
            return 1;
        else
            return month + 1;
    }

    public static int getPreviousMonth(int month)
    {
        // 1 wraps to 12, and so does any value at or below 1, such as 0.
        if (month <= 1)
            return 12;
        else
            return month - 1;
    }

    // Compares a date with a target date: with Status set it must not be after the target, otherwise not before it.
    public static boolean isValidate(boolean Status, int day, int month, int year, int day_t, int month_t, int year_t, boolean isShamsi)
    {

        // Both isShamsi branches make the same comparisons on the integers passed in, so the
        // result does not depend on isShamsi. With Status true and target 1402/05/07, the date
        // 1401/12/29 differs in year, and (1401 >= 1402) is false, so flag (true) is returned.
        boolean flag = true;
        if (isShamsi)
        {
            if (Status)
            {
                if ((year <= year_t) == false)
                    return false;
                else
                {
                    if (year == year_t)
                    {
                        if ((month <= month_t) == false)
                            return false;
                        else
                        {
                            if (month == month_t)
                            {
                                if ((day <= day_t) == false)
                                    return false;
                                else
                                {
                                    if (day == day_t)
                                        return true;
                                    else
                                        return (day >= day_t) == true ? false : flag;
                                }
                            } else
                                return (month >= month_t) == true ? false : flag;
                        }
                    } else
                        return (year >= year_t) == true ? false : flag;
                }
            } else
            {
                // Status false mirror: 1402/05/07 against the same target returns true at day ==
                // day_t, while 1402/05/06 returns false at the test day >= day_t.
                if ((year >= year_t) == false)
                    return false;
                else
                {
                    if (year == year_t)
                    {
                        if ((month >= month_t) == false)
                            return false;
                        else
                        {
                            if (month == month_t)
                            {
                                if ((day >= day_t) == false)
                                    return false;
                                else
                                {
                                    if (day == day_t)
                                        return true;
                                    else
                                        return (day <= day_t) == true ? false : flag;
                                }
                            } else
                                return (month <= month_t) == true ? false : flag;
                        }
                    } else
                        return (year <= year_t) == true ? false : flag;
                }
            }
        } else
        {
            if (Status)
            {
                if ((year <= year_t) == false)
                    return false;
                else
                {
                    if (year == year_t)
                    {
                        if ((month <= month_t) == false)
                            return false;
                        else
                        {
                            if (month == month_t)
                            {
                                if ((day <= day_t) == false)
                                    return false;
                                else
                                {
                                    if (day == day_t)
                                        return true;
                                    else
                                        return (day >= day_t) == true ? false : flag;
                                }
                            } else
                                return (month >= month_t) == true ? false : flag;
                        }
                    } else
                        return (year >= year_t) == true ? false : flag;
                }
            } else
            {
                if ((year >= year_t) == false)
                    return false;
                else
                {
                    if (year == year_t)
                    {
                        if ((month >= month_t) == false)
                            return false;
                        else
                        {
                            if (month == month_t)
                            {
                                if ((day >= day_t) == false)
                                    return false;
                                else
                                {
                                    if (day == day_t)
                                        return true;
                                    else
                                        return (day <= day_t) == true ? false : flag;
                                }
                            } else
                                return (month <= month_t) == true ? false : flag;
                        }
                    } else
                        return (year <= year_t) == true ? false : flag;
                }
            }
        }

    }
}
