package com.obrinix.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Limits a decimal field to a number of digits before and after the point, e.g. (5, 2) allows
 * "12345.67" but not "123456" or "1.234". Persian and Arabic digits and the Arabic decimal
 * separator are accepted and written as ASCII digits and '.'.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeDecimal, int digitsAfterDecimal) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeDecimal + "}(\\.[0-9]{0," + digitsAfterDecimal + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = normalize(source.subSequence(start, end).toString());
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches())
            return "";
        // null keeps the typed text as it is
        return inserted.contentEquals(source.subSequence(start, end)) ? null : inserted;
    }

    private static String normalize(String s) {
        return KeyboardUtil.convertToEnglishDigits(s).replace('\u066B', '.');
    }
}
