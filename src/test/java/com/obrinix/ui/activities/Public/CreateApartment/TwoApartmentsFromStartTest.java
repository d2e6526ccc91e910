/*
 * Builds multi-apartment scenarios from app start through FromStart, under the TALL screen
 * qualifier, and checks that each apartment keeps its own data. unitsAndBlocks opens an apartment
 * from the home list, reads the blocks its units tile passes on, launches the units screen with
 * them and checks that the last unit number shows while the next one does not, then checks the
 * settings list. role reads the role text on an apartment's home card. The tests create apartments
 * under one or two phones and hand management from one phone to another.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.model.Block;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager.TransferManagerView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * From the app's start with two apartments: each opened from its home card
 * shows its own units, blocks and settings; a manager of one apartment who lives in another sees
 * each as its role; management handed over moves the manager's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class TwoApartmentsFromStartTest {

    /** From the home list: the apartment's card, its units tile; checks the blocks the units screen offers and its last unit. */
    private static void unitsAndBlocks(String apartment, int blocks, int units) {
        ManagerPanelView panel = (ManagerPanelView) FromStart.open(Backend.openMain(), apartment);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_units));
        Intent next = SetupKit.nextStarted(3000);
        // The units tile passes its blocks in the intent; only entries with id 1 or more count as
        // blocks, while the id-0 entry is the one chosen in the drop-down below.
        List<Block> offered = next.getParcelableArrayListExtra("blockList", Block.class);
        List<String> titles = new ArrayList<>();
        for (Block b : offered) if (b.getId() >= 1) titles.add(b.getTitle());
        assertEquals(apartment + " " + titles, blocks, titles.size());
        ManagerPaymentView screen = AppRunner.launch(next);
        SetupKit.settle(500);
        Spinner dropDown = screen.findViewById(R.id.customSearchDropDownView).findViewById(R.id.spinner);
        // Selects the drop-down row whose block id is 0 before the unit cards are read.
        for (int i = 0; i < offered.size(); i++) if (offered.get(i).getId() == 0) dropDown.setSelection(i);
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        // Waits up to 10000 ms for a card numbered with the unit count, such as 6 for Birch Court,
        // and requires no card numbered one higher, so no unit from the other apartment shows.
        assertTrue(apartment, UnitsFixture.await(() -> UnitsFixture.row(cards, String.valueOf(units)) != null, 10000));
        assertNull(apartment + " shows another apartment's unit", UnitsFixture.row(cards, String.valueOf(units + 1)));

        ManagerSettingView settings = SetupKit.openSettings(panel);
        // The settings list must still contain the edit-block entry.
        assertNotNull(apartment + " settings offer no block editing", SetupKit.findText(settings.binding.innerView.recyclerView, settings.getString(R.string.edit_block)));
    }

    private static String role(MainView main, String apartment) {
        View card = HomeRows.row(main, apartment);
        assertNotNull("the home list shows no " + apartment, card);
        return Backend.textOf(card.findViewById(R.id.roleTv));
    }

    @Test
    public void eachApartmentOfOneManagerShowsItsOwnUnitsAndBlocks() {
        MainView main = FromStart.login(FromStart.newPhone());
        // One phone creates two apartments with different block and unit counts (2 and 6, 3 and
        // 9), so a mix-up shows as a wrong block count or a missing unit number.
        FromStart.createApartment(main, "Birch Court", 2, 6);
        FromStart.createApartment(Backend.openMain(), "Cedar Yard", 3, 9);
        unitsAndBlocks("Birch Court", 2, 6);
        unitsAndBlocks("Cedar Yard", 3, 9);
    }

    @Test
    public void aManagerWhoLivesInAnotherApartmentSeesEachAsItsRole() {
        String resident = FromStart.newPhone();
        // The new phone is added as a person to Oak Hall, then logs in and creates Pine Lodge, so
        // it is a resident of one apartment and manager of the other.
        FromStart.addPerson(FromStart.manager("Oak Hall", 1, 3), "2", "Reza Karimi", resident, 1);
        FromStart.createApartment(FromStart.login(resident), "Pine Lodge", 2, 4);

        MainView main = Backend.openMain();
        // The same phone sees different role text per apartment, and Oak Hall opens the resident
        // dashboard rather than the manager panel.
        assertEquals("ساکن", role(main, "Oak Hall"));
        assertEquals("مدیر", role(main, "Pine Lodge"));
        assertEquals(ResidentDashboardView.class, FromStart.open(main, "Oak Hall").getClass());
        unitsAndBlocks("Pine Lodge", 2, 4);
    }

    @Test
    public void transferredManagementMovesTheManagersCard() {
        String old = FromStart.newPhone(), next = FromStart.newPhone();
        ManagerSettingView settings = SetupKit.openSettings(FromStart.manager(old, "Elm House", 1, 3));
        TransferManagerView transfer = AppRunner.launch(SetupKit.tapSetting(settings, settings.getString(R.string.Transfer_Management)));
        ((CustomEditText) transfer.findViewById(R.id.phoneNumberEdt)).getEditText().setText(next);
        transfer.findViewById(R.id.fab).performClick();
        ManagerJobs.positive(transfer);
        assertTrue("the transfer was not accepted", SetupKit.until(transfer::isFinishing, 5000));

        // The old manager's home list no longer has the apartment, while the new manager sees the
        // manager role text and opens the manager panel.
        assertNull("the old manager still has the apartment", HomeRows.row(Backend.openMain(), "Elm House"));
        MainView main = FromStart.login(next);
        assertEquals("مدیر", role(main, "Elm House"));
        Activity panel = FromStart.open(main, "Elm House");
        assertEquals(ManagerPanelView.class, panel.getClass());
    }
}
