/*
 * Robolectric tests of the special features screen, where each switch saves apartment settings at
 * once. setUp signs in a manager with showIncome and showPayback both off. The first test starts
 * from the settings list, where income types are absent, and turns income on. It checks the config
 * PUT and local user data, then returns and finds the list reloaded with income types. In the
 * second test the save is refused, and both the switch and the stored flag must end up off.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpecialFeaturesViewTest {

    @Before
    public void setUp() {
        JsonObject off = new JsonObject();
        off.addProperty("showIncome", false);
        off.addProperty("showPayback", false);
        manager(off, Enums.Claim.DeleteAccount, Enums.Claim.MBaseIncome);
    }

    /**
     * Measures the list at 1080 px wide with unbounded height and lays it out at full height, so
     * every row is bound and searched. Returns null when no row carries the income types label.
     */
    private static View incomeTypesItem(ManagerSettingView screen) {
        View list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return withText(list, screen.getString(R.string.income_types));
    }

    @Test
    public void managerTurnsOnIncomeAndTheSettingsOfferIncomeTypes() {
        // Kept as a controller so the settings screen can be brought back after the feature screen
        // closes.
        ActivityController<ManagerSettingView> setting = start(ManagerSettingView.class, null);
        assertNull(incomeTypesItem(setting.get()));
        tap(withText(setting.get().findViewById(R.id.recyclerView), setting.get().getString(R.string.specialFeatures)));
        Intent next = AppRunner.nextStarted(1000);
        SpecialFeaturesView screen = open(next);
        SwitchCompat income = screen.findViewById(R.id.incomeSw);
        assertFalse(income.isChecked());

        int m = mark();
        // Flipping the switch is enough to trigger the save; no button is pressed.
        income.setChecked(true);
        JsonObject sent = sent(m, "PUT", "api/Apartment/SetConfig").json().getAsJsonObject();
        assertTrue(sent.get("showIncome").getAsBoolean());
        // The whole config goes out, so payback keeps its off value alongside the change.
        assertFalse(sent.get("showPayback").getAsBoolean());
        assertEquals(screen.getString(R.string.Changes_saved_successfully), lastToast());
        assertTrue(AppController.getInstance().userData.isShowIncome());

        // After finishing the feature screen, going back to settings makes it fetch apartment Info
        // again, which rebuilds the list with income types.
        screen.finish();
        back(setting);
        sent(m, "GET", "api/Apartment/Info");
        assertNotNull(incomeTypesItem(setting.get()));
    }

    @Test
    public void aRefusedSaveTurnsTheSwitchBack() {
        SpecialFeaturesView screen = open(SpecialFeaturesView.class);
        // The token is replaced after the screen has opened, so the next save carries a token the
        // server refuses.
        AppController.getInstance().userData.setToken("signed-out-elsewhere");
        SwitchCompat payback = screen.findViewById(R.id.paybackSw);
        int m = mark();
        payback.setChecked(true);
        sent(m, "PUT", "api/Apartment/SetConfig");
        // The refused save turns the switch back, and the stored flag stays false.
        assertFalse(payback.isChecked());
        assertFalse(AppController.getInstance().userData.isShowPayback());
    }
}
