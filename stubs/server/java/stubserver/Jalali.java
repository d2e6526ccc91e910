package stubserver;

/**
 * Part of the backend stand-in (see StubServer): conversion between the solar (Jalali) calendar
 * the app's users write dates in and the Gregorian calendar, and a date some solar months later
 * (the months a monthly reminder repeats by).
 */
final class Jalali {
    private Jalali() {
    }

    /** {year, month, day} in the Gregorian calendar for a solar date. */
    static int[] toGregorian(int jy, int jm, int jd) {
        jy += 1595;
        int days = -355668 + (365 * jy) + ((jy / 33) * 8) + (((jy % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        for (gm = 0; gm < 13 && gd > monthDays[gm]; gm++) gd -= monthDays[gm];
        return new int[]{gy, gm, gd};
    }

    /** {year, month, day} in the solar calendar for a Gregorian date. */
    static int[] fromGregorian(int gy, int gm, int gd) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + gd + before[gm - 1];
        int jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return new int[]{jy, jm, jd};
    }

    /** The date n solar months after d, at its time; a day past the month's end is its last day. */
    static java.time.LocalDateTime plusMonths(java.time.LocalDateTime d, int n) {
        int[] j = fromGregorian(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        int months = j[0] * 12 + j[1] - 1 + n, y = months / 12, m = months % 12 + 1;
        int[] g = toGregorian(y, m, Math.min(j[2], m <= 6 ? 31 : m <= 11 ? 30 : 29));
        int[] leapDay = toGregorian(y, 12, 30);
        if (m == 12 && j[2] == 30 && fromGregorian(leapDay[0], leapDay[1], leapDay[2])[1] == 12) g = leapDay;
        return d.with(java.time.LocalDate.of(g[0], g[1], g[2]));
    }
}
