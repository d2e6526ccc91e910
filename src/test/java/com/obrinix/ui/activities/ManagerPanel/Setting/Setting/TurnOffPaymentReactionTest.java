/*
 * Tests the switch on the payment-reaction section of the settings list, with the test enabling
 * the setting on the server before the screen opens. Answering Yes sends DisableSetting. The app's
 * setting then reports the period off, the late-fee item shows its disableView, the status text
 * disappears and the switch is hidden. Answering No leaves all of it as it was. The @After method
 * disables the setting again after each test.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turning every payment-reaction setting off with the switch of their section in the
 * settings list (the backend's enabled setting put there by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class TurnOffPaymentReactionTest {
    /**
     * The section's title exactly as the list shows it; section() finds the row by this text.
     */
    private static final String SECTION = "تنظیمات خوش حسابی / جریمه";

    /**
     * openSettings replaces paymentReactionSetting with a new BasePaymentReaction, so the wait
     * passes only once the screen has loaded the server's setting with the period enabled; the
     * settle then lets the list redraw.
     */
    private ManagerSettingView openWithPaymentReactionOn() {
        SetupKit.signInManager();
        SetupKit.send("PUT", "api/PaymentReaction/SetApartmentSetting", "{\"enable\":true,\"enablePeriod\":true,\"enableLateFee\":true}");
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Switch House\",\"panelType\":1}");
        assertTrue(SetupKit.until(() -> AppController.getInstance().paymentReactionSetting.isEnablePeriod(), 3000));
        SetupKit.settle(300);
        return settings;
    }

    private View section(ManagerSettingView settings) {
        return SetupKit.rowOf(settings.binding.innerView.recyclerView, SECTION);
    }

    /**
     * Climbs from the late-fee text to the nearest ancestor holding disableView, which is the
     * item's root. Returns null if the text, or any such ancestor, is absent.
     */
    private View lateFeeItem(ManagerSettingView settings) {
        View found = SetupKit.findText(section(settings), settings.getString(R.string.paymentReactionLateFee));
        while (found != null && found.findViewById(R.id.disableView) == null) found = (View) found.getParent();
        return found;
    }

    /**
     * Switches the server's setting off after each test, whether or not the test itself did.
     */
    @After
    public void turnPaymentReactionOff() {
        SetupKit.send("DELETE", "api/PaymentReaction/DisableSetting", null);
    }

    @Test
    public void managerTurnsAllPaymentReactionSettingsOff() {
        ManagerSettingView settings = openWithPaymentReactionOn();
        CompoundButton on = section(settings).findViewById(R.id.activeCb);
        assertEquals(View.VISIBLE, on.getVisibility());
        assertTrue(on.isChecked());
        assertEquals(View.GONE, lateFeeItem(settings).findViewById(R.id.disableView).getVisibility());
        // With everything on, the section's switch is visible and checked, the late-fee item's
        // disableView is hidden, and the section shows its status text.
        assertNotNull(SetupKit.findText(section(settings), "تنظیم شد"));

        // Baseline, so that awaitRequest waits for the DELETE this tap causes.
        int disables = SetupKit.count("DELETE", "api/PaymentReaction/DisableSetting");
        on.performClick();
        SetupKit.pick(settings, Falert.class, settings.getString(R.string.yes));
        SetupKit.awaitRequest("DELETE", "api/PaymentReaction/DisableSetting", disables);
        // The app's own setting must report the period off within 3000 ms before the list is
        // checked again.
        assertTrue(SetupKit.until(() -> !AppController.getInstance().paymentReactionSetting.isEnablePeriod(), 3000));
        SetupKit.settle(300);
        assertEquals(View.VISIBLE, lateFeeItem(settings).findViewById(R.id.disableView).getVisibility());
        assertNull(SetupKit.findText(section(settings), "تنظیم شد"));
        assertEquals(View.GONE, section(settings).findViewById(R.id.activeCb).getVisibility());
    }

    @Test
    public void answeringNoKeepsThemOn() {
        ManagerSettingView settings = openWithPaymentReactionOn();
        int disables = SetupKit.count("DELETE", "api/PaymentReaction/DisableSetting");
        section(settings).findViewById(R.id.activeCb).performClick();
        SetupKit.pick(settings, Falert.class, settings.getString(R.string.no));
        SetupKit.settle(500);
        // After No, the DELETE count has not grown, the switch is still checked and disableView
        // stays hidden.
        assertEquals(disables, SetupKit.count("DELETE", "api/PaymentReaction/DisableSetting"));
        assertTrue(((CompoundButton) section(settings).findViewById(R.id.activeCb)).isChecked());
        assertFalse(lateFeeItem(settings).findViewById(R.id.disableView).getVisibility() == View.VISIBLE);
    }
}
