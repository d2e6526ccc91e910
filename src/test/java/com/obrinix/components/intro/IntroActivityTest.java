/*
 * Drives the app start end to end against a stub Backend that setUp starts and signs in and
 * tearDown stops, so SplashView has a signed-in user to route. The intent SplashView starts is
 * captured with AppRunner.nextStarted and used to build IntroActivity twice. The first pass pages
 * through with the next button; the second shows a later launch goes straight to MainView and
 * finishes.
 */
package com.obrinix.components.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's last step: the intro the splash opens is paged through to the main screen once, and
 * later starts go straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000081");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void introIsPagedThroughToMainOnceAndThenSkipped() {
        Robolectric.buildActivity(SplashView.class).setup();
        Intent intro = AppRunner.nextStarted(5000);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity first = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        ViewPager pages = first.findViewById(R.id.screen_viewpager);
        // Three next taps move the pager from page 0 to page 3; on pages 0, 1 and 2 the
        // get-started button stays hidden.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, first.findViewById(R.id.btn_get_started).getVisibility());
            first.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(3, pages.getCurrentItem());
        // On the last page the next button hides, leaving only get started.
        assertEquals(View.GONE, first.findViewById(R.id.btn_next).getVisibility());
        first.findViewById(R.id.btn_get_started).performClick();
        assertEquals(MainView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Rebuilding from the same intent, with nothing tapped, must start MainView and finish.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        assertEquals(MainView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
