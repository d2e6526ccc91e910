package com.obrinix.components.persianDateRangePicker.Interface;

import java.util.Calendar;

/**
 * Answer of the DateRangePicker. On confirm, fromDate is called with the first tab's date and,
 * unless the picker is in single mode, toDate with the second tab's. year, month (1 to 12) and
 * dayOfMonth are in the calendar the picker showed (solar when isSolar); calendar holds the same
 * day as a Gregorian Calendar; fullDate is the date written yyyy/MM/dd.
 */
public interface OnChoose {
    void fromDate(Calendar calendar, boolean isSolar, int year, int month, int dayOfMonth, String fullDate);

    void toDate(Calendar calendar, boolean isSolar, int year, int month, int dayOfMonth, String fullDate);

    void cancel();
}
