package com.obrinix;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids that src/main/java/com/obrinix/R.java gives are the ids the compiled R and the apk use. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void pinnedIdsKeepTheirValuesAndResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(0x7f130097, R.string.app_name);
        assertEquals(2131100500, R.color.splash_top);
        assertEquals(2132017165, R.style.AppTheme);
        assertEquals(0x7f100000, R.mipmap.ic_launcher);
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name));
        assertEquals("splash_top", res.getResourceEntryName(R.color.splash_top));
        // aapt v1 needs attr as type 0x01: attr and anim swap type bytes, entry numbers stay
        assertEquals(2130968635 - 0x30000, R.attr.amount);
        assertEquals("amount", res.getResourceEntryName(R.attr.amount));
    }

    /** CustomDatePicker reads CustomEditText's attributes by these numbers. */
    @Test
    public void styleableIndexesReadByNumberStay() {
        assertEquals(20, R.styleable.CustomEditText_themeEditTex);
        assertEquals(11, R.styleable.CustomEditText_android_inputType);
        assertEquals(12, R.styleable.CustomEditText_android_imeOptions);
        assertEquals(android.R.attr.inputType, R.styleable.CustomEditText[11]);
    }
}
