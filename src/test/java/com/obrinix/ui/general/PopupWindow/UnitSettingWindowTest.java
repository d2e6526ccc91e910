/*
 * Robolectric tests of the unit-settings popup opened from UnitDashboardView. Turning on the floor
 * switch sends all three unitField flags in one PUT and stores the floor flag in userData, where
 * it survives a fresh load and shows in a reopened popup. The opening-debt entry closes the popup
 * and starts InitDebitView for the unit's number. setUp logs in a manager with the MUnit and RUnit
 * claims and creates a unit whose name carries a new phone value.
 */
package com.obrinix.ui.general.PopupWindow;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit.InitDebitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitSettingWindowTest {
    private Unit unit;

    @Before
    public void setUp() {
        manager(null, Enums.Claim.MUnit, Enums.Claim.RUnit);
        unit = unit("S-" + newPhone());
    }

    private View openSettings() {
        // The unit travels in the "units" extra, so the dashboard opens on this exact unit.
        UnitDashboardView screen = open(new Intent(RuntimeEnvironment.getApplication(), UnitDashboardView.class).putExtra("units", unit));
        screen.findViewById(R.id.settingView).performClick();
        // This assumes the settingView click has already shown a popup, because popup() is read
        // without a null check.
        return popup().getContentView();
    }

    @Test
    public void managerShowsTheFloorFieldForUnits() {
        View window = openSettings();
        SwitchCompat floor = window.findViewById(R.id.floorSw);
        assertFalse(floor.isChecked());
        int m = mark();
        // setChecked fires the switch listener just as a user toggle would, so the PUT goes out
        // without any click.
        floor.setChecked(true);
        // Only floor may be true in the body, which shows the other two switches are sent with
        // their current off state.
        JsonObject sent = sent(m, "PUT", "api/Base/UpdateUnitSetting").json().getAsJsonObject();
        assertTrue(sent.get("unitFieldFloor").getAsBoolean());
        assertFalse(sent.get("unitFieldParking").getAsBoolean());
        assertFalse(sent.get("unitFieldStore").getAsBoolean());
        assertTrue(AppController.getInstance().userData.isUnitFieldFloor());

        // loadInfo refetches user data from the server, so a true value after it means the server
        // kept the flag, not only the local copy.
        loadInfo();
        assertTrue(AppController.getInstance().userData.isUnitFieldFloor());
        assertTrue(((SwitchCompat) openSettings().findViewById(R.id.floorSw)).isChecked());
    }

    @Test
    public void theOpeningDebtEntryOpensItForThisUnit() {
        View window = openSettings();
        window.findViewById(R.id.initDebitView).performClick();
        assertNull(popup());
        // nextStarted waits up to the given milliseconds for the next started activity; the loop
        // skips any other activity started meanwhile, waiting 500 ms each, until InitDebitView
        // appears or nothing more starts.
        Intent next = AppRunner.nextStarted(1000);
        while (next != null && !next.getComponent().getClassName().equals(InitDebitView.class.getName())) next = AppRunner.nextStarted(500);
        assertEquals(InitDebitView.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing unitNo extra fail the comparison.
        assertEquals(unit.getNo(), next.getIntExtra("unitNo", -1));
    }
}
