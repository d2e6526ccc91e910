/*
 * Builds an apartment from the start with 2 blocks and 4 units and opens its settings, fund and
 * social tiles in turn. Each must start its screen and stay open. The units tile's intent carries
 * the wizard's blocks. Picking block 2 sends a units request for that block and lists units 3 and
 * 4 only. The unit dashboard then opens from unit 3's card.
 */
package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * From the app's start: the panel of an apartment just made with the
 * wizard opens its settings, fund and social screens, and its units (two blocks, each titled) with
 * the wizard's units, whose dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerScreensFromStartTest {

    /**
     * Taps a tile by its label and returns the intent it started within 3000 ms, failing if none
     * started.
     */
    private static Intent tap(ManagerPanelView panel, int tile) {
        SetupKit.clickText(panel.binding.panelRv, panel.getString(tile));
        Intent next = SetupKit.nextStarted(3000);
        assertNotNull(panel.getString(tile) + " opened nothing", next);
        return next;
    }

    /**
     * Checks that the intent targets the screen, launches it, and fails if it closes within half a
     * second.
     */
    private static void opens(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity shown = AppRunner.launch(intent);
        SetupKit.settle(500);
        assertFalse(screen.getSimpleName() + " closed at once", shown.isFinishing());
    }

    @Test
    public void theNewApartmentsScreensOpenWithItsBlocksAndUnits() {
        StubServer server = AppRunner.server();
        ManagerPanelView panel = FromStart.manager("Twin Towers", 2, 4);
        opens(tap(panel, R.string.panel_setting), ManagerSettingView.class);
        opens(tap(panel, R.string.panel_fund), ManagerFundView.class);
        opens(tap(panel, R.string.panel_notification), ManagerGroupView.class);

        Intent units = tap(panel, R.string.panel_units);
        // The units intent carries the block list, whose titles are the ones the wizard gave.
        ArrayList<Block> blocks = units.getParcelableArrayListExtra("blockList", Block.class);
        List<String> titles = new ArrayList<>();
        for (Block b : blocks) titles.add(b.getTitle());
        assertTrue(titles.toString(), titles.contains("بلوک 1") && titles.contains("بلوک 2"));
        ManagerPaymentView screen = AppRunner.launch(units);
        SetupKit.settle(500);
        Spinner dropDown = screen.findViewById(R.id.customSearchDropDownView).findViewById(R.id.spinner);
        // The drop-down is opened before a block is picked, as a user would.
        dropDown.performClick();
        SetupKit.settle(300);
        // The units request count is taken before the pick, so the wait below sees only the
        // request this selection sends.
        int before = server.requests("POST", "api/Balance/Units").size();
        // The spinner is expected to list blocks in the same order as the intent's block list.
        dropDown.setSelection(titles.indexOf("بلوک 2"));
        assertTrue(SetupKit.until(() -> server.requests("POST", "api/Balance/Units").size() > before, 10000));
        // The first request after the old count is the one the pick sent; block 2's number is 2.
        JsonObject sent = server.requests("POST", "api/Balance/Units").get(before).json().getAsJsonObject();
        assertEquals(2, sent.get("blockNo").getAsInt());
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        // Block 2 of this wizard holds units 3 and 4, so 3 and 4 show and 1 does not.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cards, "3") != null, 10000));
        assertNotNull(UnitsFixture.row(cards, "4"));
        assertNull(UnitsFixture.row(cards, "1"));

        // The edit button on unit 3's card opens that unit's dashboard.
        UnitsFixture.row(cards, "3").findViewById(R.id.editUnitBtn).performClick();
        Intent next = SetupKit.nextStarted(5000);
        assertNotNull("the unit's dashboard did not open", next);
        assertEquals(UnitDashboardView.class.getName(), next.getComponent().getClassName());
        UnitDashboardView dashboard = AppRunner.launch(next);
        SetupKit.settle(500);
        assertEquals("3", ((TextView) dashboard.findViewById(R.id.unitPlaque)).getText().toString());
    }
}
