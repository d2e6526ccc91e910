/*
 * Attaches text watchers to ObrinixEditText fields and converts between comma-grouped price
 * strings and numbers. returnText hands the field's full text to an ITextField callback after
 * every edit. setFormatForPrice rewrites the field as a grouped whole number after each change,
 * parsing it with getLongPrice. The parsing helpers first pass text through
 * KeyboardUtil.convertToEnglishDigits and strip grouping separators, and getLongPrice falls back
 * to 0 on input it cannot read.
 */
package com.obrinix.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrinix.components.ObrinixEditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class TextFieldUtil {

    public static void returnText(final ObrinixEditText editText, final ITextField iTextField) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than the Editable, so the callback gets the whole
                // current text as a String.
                iTextField.text(editText.getText().toString());
            }
        });
    }

    public static void setFormatForPrice(final ObrinixEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches before setText and re-attaches at the end, so its own
                // rewrite does not fire afterTextChanged again in an endless loop.
                editText.removeTextChangedListener(this);
                try {

                    String originalString = s.toString();

                    long longval;
                    longval = getLongPrice(originalString);

                    // Locale.US fixes the grouping separator as a comma whatever the device
                    // locale, so typing "1234567" parses to 1234567 and shows as "1,234,567".
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###");
                    String formattedString = formatter.format(longval);
                    editText.setText(formattedString);
                    // setText moves the cursor, so it is put back at the end for continued typing.
                    editText.setSelection(editText.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
                editText.addTextChangedListener(this);
            }
        });
    }

    public static String getPriceFormatFromLong(long price) {
        // The currency string is appended with no space, and %,d groups digits by the default
        // locale, not Locale.US.
        return String.format("%,d", price) + AppController.getInstance().userData.getCurrency();
    }

    public static String getPriceFormatFromLongWithoutCurrency(long price) {
        return String.format("%,d", price);
    }

    public static double getDoubleFromString(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Returns 0 for null, empty or unparsable text, so a caller cannot tell bad input from a real
     * zero; for example "1,234" becomes 1234.
     */
    public static long getLongPrice(String pureString) {
        if (pureString == null)
            return 0;
        pureString = KeyboardUtil.convertToEnglishDigits(pureString);
        if (pureString.isEmpty())
            return 0;
        long longval;
        try {
            pureString = pureString.replaceAll(",", "");
            // U+066C is the Arabic thousands separator, which can remain after digit conversion.
            pureString = pureString.replaceAll("\u066c", "");
            longval = Long.parseLong(pureString);
        } catch (Exception e) {
            return 0;
        }
        return longval;
    }

    /**
     * s must not be null; an empty string becomes "0", and only commas are removed before digit
     * conversion.
     */
    public static String getPureStringFromTextField(String s) {
        if (s.length() == 0)
            s = "0";

        String originalString = s;
        originalString = originalString.replaceAll(",", "");
        return KeyboardUtil.convertToEnglishDigits(originalString);
    }

    public interface ITextField {
        void text(String text);
    }
}
