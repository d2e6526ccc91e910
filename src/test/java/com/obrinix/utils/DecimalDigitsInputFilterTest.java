/*
 * Checks that DecimalDigitsInputFilter(5, 2) keeps at most five digits before the point and two
 * after, reads Persian digits and the Arabic decimal separator as 12.5, and drops letters.
 */
package com.obrinix.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsInputFilterTest {
    @Test
    public void limitsDigitsBeforeAndAfterThePointAndReadsPersianDigits() {
        EditText e = new EditText(RuntimeEnvironment.getApplication());
        e.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
        // Appending one char at a time makes the filter judge each keystroke: the sixth integer
        // digit 6 and the third decimal 8 are rejected.
        for (char ch : "123456.678".toCharArray()) e.getText().append(ch);
        assertEquals("12345.67", e.getText().toString());
        e.setText("");
        e.getText().append("\u06F1\u06F2\u066B\u06F5");
        e.getText().append("a");
        assertEquals("12.5", e.getText().toString());
    }
}
