/*
 * Drives the settings hub end to end under Robolectric on a 1000dp-tall screen configuration. A
 * backend is started and a user signed in, the main screen's menu entry is tapped, and the
 * captured intent must name SettingView. The hub is then built from that same intent. For each
 * section, the title is found by text in the hub's view tree and its nearest clickable ancestor is
 * clicked. The next started intent must then name the matching screen.
 */
package com.obrinix.ui.activities.Public.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Public.Setting.NotificationSetting.NotificationSettingView;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.PrivacySecuritySettingView;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Public.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The public settings hub, opened from the home menu, opens each settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingViewTest {
    @Test
    public void theHomeMenuOpensTheHubAndEachSectionItsScreen() {
        // The finally block stops this backend even when an assertion fails; every step in between
        // needs it running.
        Backend backend = Backend.start();
        try {
            backend.signIn("09120000182");
            MainView main = Backend.openMain();
            HomeRows.menu(main, "تنظیمات شارژبوک");
            // Waits up to 1000 ms for the activity the menu tap asked to start; the hub is built
            // from this intent so it receives the same extras.
            Intent started = AppRunner.nextStarted(1000);
            assertEquals(SettingView.class.getName(), started.getComponent().getClassName());
            SettingView hub = Robolectric.buildActivity(SettingView.class, started).setup().visible().get();
            // Lets queued main-thread work run for 300 ms before the view tree is searched, so the
            // hub's title and rows are in place.
            AppRunner.idleFor(300);
            assertNotNull(find(hub.getWindow().getDecorView(), hub.getString(R.string.setting)));
            // All three sections are checked on one hub; each assertOpens consumes its own started
            // intent, so the next section's check cannot see the previous one.
            assertOpens(hub, R.string.publicSetting, PublicSettingView.class);
            assertOpens(hub, R.string.notificationSetting, NotificationSettingView.class);
            assertOpens(hub, R.string.privacySetting, PrivacySecuritySettingView.class);
        } finally {
            backend.stop();
        }
    }

    /**
     * The title is resolved to a string, its TextView found, and the click sent to the view that
     * owns the listener. A title that is not shown fails in clickableParent's assertNotNull.
     */
    private static void assertOpens(Activity hub, int title, Class<?> screen) {
        View row = clickableParent(find(hub.getWindow().getDecorView(), hub.getString(title)));
        row.performClick();
        assertEquals(screen.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
    }

    /** Clicks land on the row, not on its title. */
    static View clickableParent(View v) {
        assertNotNull(v);
        // Walks up through parents until a view with a click listener is found; the row holds the
        // listener, so clicking the TextView itself would do nothing.
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        return v;
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals text exactly; the
     * first match wins and null means none. Hidden views are searched too.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
