/*
 * Opens LanguageView with the Language flag set and taps the English row. It then checks that the
 * choice is stored, applied to the default locale, the resources and the layout direction, and
 * followed by a restart at SplashView. The JVM default locale is recorded before the test and
 * restored after it so the switch does not leak into other tests.
 */
package com.obrinix.ui.activities.Authorize.Language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Choose the app's language (LanguageView, opened by a plain intent as ProfileView opens it). */
@RunWith(RobolectricTestRunner.class)
public class LanguageViewTest {
    private final Locale before = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    @Test
    public void choosingEnglishStoresItAppliesItAndRestartsAtTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        DataProcessor prefs = new DataProcessor(app);
        // The boolean under Language is set true first so the test can see selection reset it to
        // false.
        prefs.setBool("Language", true);
        LanguageView view = Robolectric.buildActivity(LanguageView.class, new Intent(app, LanguageView.class)).setup().visible().get();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The RecyclerView gets an explicit 600 by up to 2000 pixel measure and layout so it
        // creates its rows; before layout it has no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 2000);
        View english = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // If no row reads English, english stays null and the click below throws.
            if (Backend.textOf(list.getChildAt(i)).equals("English")) english = list.getChildAt(i);
        }
        english.findViewById(R.id.root).performClick();

        assertEquals("en", prefs.getStr("Language"));
        assertFalse(prefs.getBool("Language"));
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.getWindow().getDecorView().getLayoutDirection());
        Intent restart = AppRunner.nextStarted(1000);
        assertEquals(SplashView.class.getName(), restart.getComponent().getClassName());
        // Only the new-task and clear-task bits are compared; other flags on the restart intent
        // are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(view.isFinishing());
    }
}
